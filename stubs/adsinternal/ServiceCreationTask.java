package adsinternal;

import android.content.Context;

// Stand-in for the Google Mobile Ads SDK's remote-service creation task: run builds the service
// locally.
public final class ServiceCreationTask {
    public final Object clientFactory;
    public final Context context;

    public ServiceCreationTask(Object clientFactory, Context context) {
        this.clientFactory = clientFactory;
        this.context = context;
    }

    public Object run(Context context, boolean remote) {
        return new AdsService(clientFactory);
    }
}
