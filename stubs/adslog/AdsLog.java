package adslog;

import adutil.ClientLog;

// Stand-in for the Google Mobile Ads SDK's logger: error logs through adutil.ClientLog.
public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message) {
        ClientLog.error(message, null);
    }
}
