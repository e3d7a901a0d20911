package callbacks;

import adsdk.AdLoadError;

// Stand-in for the Google Mobile Ads SDK's AdLoadCallback: onAdLoaded gets the loaded ad object.
public abstract class LoadCallback {
    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
