package f4;

import adsdk.FullScreenCallback;

// Stand-in for the Google Mobile Ads SDK's wrapper around a full-screen content callback.
public final class t_2 {
    public final FullScreenCallback callback;

    public t_2(FullScreenCallback callback) {
        this.callback = callback;
    }
}
