/*
 * Only holds the activity passed to its constructor, which stays reachable for as long as the
 * listener does.
 */
package homeview;

import android.app.Activity;

/**
 * Listener of the ad inspector opened from the home screen's context menu; its activity shows the
 * error toast.
 */
public final class AdInspectorListener {
    public final Activity activity;

    public AdInspectorListener(Activity activity) {
        this.activity = activity;
    }
}
