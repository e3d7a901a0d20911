package adsdk;

// Stand-in for the Google Mobile Ads SDK's one-event banner listener.
public abstract class BannerAdListener {
    public abstract void onEvent();
}
