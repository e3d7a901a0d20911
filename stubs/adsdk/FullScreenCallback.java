package adsdk;

import errors.AdShowError;

// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: every event is a no-op
// unless overridden.
public abstract class FullScreenCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdShowError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    // Plays a full-screen show as the SDK reports it: showed, impression, then dismissed.
    public static void show(FullScreenCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        callback.onAdDismissedFullScreenContent();
    }
}
