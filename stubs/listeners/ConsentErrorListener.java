package listeners;

import android.util.Log;

import consent.ConsentInformationImpl;

import forms.ConsentError;

// Stand-in for the User Messaging Platform's failure listener of a retried consent information
// request (kind 28): the retry is over, so the flag is cleared and the error logged.
public final class ConsentErrorListener {
    public final ConsentInformationImpl information;

    public ConsentErrorListener(int kind, ConsentInformationImpl information) {
        this.information = information;
    }

    public void onConsentInfoUpdateFailure(ConsentError error) {
        synchronized (information.lock) {
            information.retryInProgress = false;
        }
        Log.w("UserMessagingPlatform", "Retry request failed: " + error.message);
    }
}
