package adslog;

import android.util.Log;

// Stand-in for the Google Mobile Ads SDK's logger.
public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
