/*
 * Called once the privacy options form closes: with an error, only the toast appears and the
 * return skips the debug line, which is logged under the HomeFragment tag just for a dismissal
 * without error.
 */
package homeview;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import consent.FormDismissListener;

import forms.ConsentError;

/**
 * Result of the privacy options form (kind 0): an error is shown as a toast over the activity.
 */
public final class PrivacyFormCallback implements FormDismissListener {
    public final Activity activity;

    public PrivacyFormCallback(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(ConsentError error) {
        if (error != null) {
            Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d("HomeFragment", "Privacy options form dismissed.");
    }
}
