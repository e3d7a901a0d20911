package ads.coins;

import android.util.Log;
import android.widget.Button;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

import java.lang.ref.Reference;

import text.StringFormatter;

import widgets.NativeAdViews;

public final class NativeAdLoadListener extends AdEventListener {
    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        String domain = (String) error.domain;
        int code = error.code;
        String message = (String) error.message;
        // The message starts with a newline and ends with a quote between newlines.
        StringBuilder sb = new StringBuilder("\n             domain: ");
        sb.append(domain);
        sb.append(", code: ");
        sb.append(code);
        sb.append(", message: ");
        String l = StringFormatter.concat(sb, message, "\n            \"");
        // The button is held weakly. If it was never set or has been collected, nothing is
        // re-enabled. Re-enabling undoes clearAdViews so the user can try again.
        Reference reference = NativeAdViews.buttonRef;
        Button button = reference != null ? (Button) reference.get() : null;
        if (button != null) {
            button.setEnabled(true);
        }
        Log.d("Native", "Failed to load native ad with error " + l);
    }
}
