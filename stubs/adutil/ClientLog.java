package adutil;

import android.util.Log;

// Stand-in for the Google Mobile Ads SDK's client logger.
public final class ClientLog {
    private ClientLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
