package adsdk;

// Stand-in for the Google Mobile Ads SDK's AdListener: the failure event is a no-op unless
// overridden.
public abstract class AdEventListener {
    public void onAdFailedToLoad(AdLoadError error) {
    }
}
