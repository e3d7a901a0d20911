package j4;

import android.util.Log;

// Stand-in for the Google Mobile Ads SDK's client logger.
public final class j {
    private j() {
    }

    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
