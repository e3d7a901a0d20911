package requestparams;

import com.google.android.gms.internal.ads.b2_2;

// Stand-in for the User Messaging Platform's ConsentRequestParameters: the debug settings of a
// consent information request (null when none were set).
public class RequestParameters {
    public final b2_2 debugSettings;

    public RequestParameters(b2_2 debugSettings) {
        this.debugSettings = debugSettings;
    }
}
