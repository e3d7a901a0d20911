package adclient;

import android.content.Context;

// Stand-in for the Google Mobile Ads SDK's request parcel: the request with its app's package.
public final class RequestParcels {
    public final String packageName;
    public final AdRequestData request;

    private RequestParcels(String packageName, AdRequestData request) {
        this.packageName = packageName;
        this.request = request;
    }

    public static RequestParcels create(Context context, AdRequestData request) {
        return new RequestParcels(context.getPackageName(), request);
    }
}
