package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

// Stand-in for AndroidX core's internal ViewCompat API-21 helper; hands on to ViewCompat.
public final class ViewApi {
    private ViewApi() {
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }
}
