/*
 * The caller hears both outcomes through the same onResult: this class passes on the error, while
 * ResultHandler's success path passes on the form's result.
 */
package dispatch;

import ads.coins.ConsentCallback;

import forms.ConsentError;

// The failure listener of GoogleMobileAdsConsentManager.requestConsent (kind 15):
// a failed consent information update is handed to the ConsentCallback.
public final class FailureHandler {
    public final int kind;
    public final ConsentCallback callback;

    public FailureHandler(int kind, ConsentCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void onConsentInfoUpdateFailure(ConsentError error) {
        callback.onResult(error);
    }
}
