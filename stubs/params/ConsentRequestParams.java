package params;

import com.google.android.gms.internal.ads.b2_2;

import requestparams.RequestParameters;

import services.ServiceHolder;

// Stand-in for the User Messaging Platform's ConsentRequestParameters as built from its builder.
public final class ConsentRequestParams extends RequestParameters {
    public ConsentRequestParams(ServiceHolder builder) {
        super((b2_2) builder.debugSettings);
    }
}
