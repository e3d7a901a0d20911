package f4;

import android.os.RemoteException;

import interstitial.Interstitial;

// Stand-in for the Google Mobile Ads SDK's interstitial client: X2 hands the wrapped full-screen
// callback to the ad.
public final class l0_2 {
    public final Interstitial ad;

    public l0_2(Interstitial ad) {
        this.ad = ad;
    }

    public void X2(t_2 callback) throws RemoteException {
        ad.setFullScreenContentCallback(callback == null ? null : callback.callback);
    }
}
