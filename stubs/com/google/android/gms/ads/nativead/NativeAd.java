package com.google.android.gms.ads.nativead;

// Stand-in for the Google Mobile Ads SDK's NativeAd: the text assets of a loaded native ad.
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void destroy();
}
