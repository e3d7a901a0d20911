/*
 * Whether the update failed or not, the decision to start ads rests only on canRequestAds, so ads
 * can still start after a logged error.
 */
package lambda;

import android.util.Log;

import ads.coins.ConsentCallback;

import forms.ConsentError;

import thiago.translationhunt.activity.OpenAppActivity;

/**
 * Consent result of the splash (kind 9): an error is logged, and the ads SDK is started when
 * consent lets ads be requested.
 */
public final class OpenAppListener implements ConsentCallback {
    public final OpenAppActivity activity;

    public OpenAppListener(int kind, OpenAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ConsentError error) {
        if (error != null) {
            Log.w("SplashActivity", error.code + ": " + error.message);
        }
        if (activity.consentManager.consentInformation.canRequestAds()) {
            activity.initializeMobileAds();
        }
    }
}
