package j4;

import adutil.ClientLog;

// Stand-in for the Google Mobile Ads SDK's client logger under a second name: k logs an error
// through adutil.ClientLog.
public final class j {
    private j() {
    }

    public static void k(String message, Throwable error) {
        ClientLog.error(message, error);
    }
}
