package adsapi;

import android.content.Context;

// Stand-in for the Google Mobile Ads SDK's AdLoader: its context and the service that loads.
public final class NativeAdLoader {
    public final Context context;
    public final AdLoaderService service;

    public NativeAdLoader(Context context, AdLoaderService service) {
        this.context = context;
        this.service = service;
    }
}
