package adstate;

import ads.AdController;

// Stand-in for the Google Mobile Ads SDK's static holder of the shared ad controller (null until set).
public final class AdHolder {
    public static AdController adController;

    private AdHolder() {
    }
}
