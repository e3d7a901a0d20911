package adsapi;

import android.content.Context;

import adsdk.AdEventListener;

import com.google.android.gms.ads.nativead.NativeAd;

// Stand-in for the Google Mobile Ads SDK's AdLoader.Builder for native ads.
public final class NativeAdLoaderBuilder {
    public final Context context;
    public final AdLoaderService delegate;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.delegate = new AdLoaderService(adUnitId);
    }

    public NativeAdLoaderBuilder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        delegate.nativeAdListener = listener;
        return this;
    }

    /**
     * Drops the listener, so load failures never reach it; AdLoader.Builder keeps it for them.
     */
    public NativeAdLoaderBuilder withAdListener(AdEventListener listener) {
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(context, delegate);
    }
}
