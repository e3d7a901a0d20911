/*
 * Logs a failed consent request as a warning under the AdsManager tag, in the form code: message.
 * AdsManager.loadAd calls it first, before it checks whether ads may be requested.
 */
package adcallbacks;

import android.util.Log;

import ads.coins.ConsentCallback;

import forms.ConsentError;

/**
 * Result of the home screen's consent request (kind 1): an error is logged; the ads manager then
 * goes on with what the consent information allows.
 */
public final class AdCallback implements ConsentCallback {

    public AdCallback(int kind) {
    }

    @Override
    public void onResult(ConsentError error) {
        if (error != null) {
            Log.w("AdsManager", error.code + ": " + error.message);
        }
    }
}
