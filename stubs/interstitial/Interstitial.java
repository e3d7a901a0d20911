package interstitial;

import android.app.Activity;
import android.content.Context;

import adsdk.FullScreenCallback;
import adsdk.LoadRequest;

import callbacks.LoadCallback;

import com.google.android.gms.internal.ads.km;

import adutil.ClientExecutors;

// Stand-in for the Google Mobile Ads SDK's InterstitialAd: load succeeds at once with a km ad,
// without the network.
public abstract class Interstitial {
    public final String adUnitId;
    public FullScreenCallback fullScreenCallback;

    protected Interstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        km ad = new km(adUnitId);
        ClientExecutors.onMain(() -> callback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.fullScreenCallback = callback;
    }

    public abstract void b(Activity activity);
}
