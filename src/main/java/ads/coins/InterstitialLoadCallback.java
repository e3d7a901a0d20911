/*
 * Receives the interstitial load result and keeps InterstitialUtil.interstitialAd in step with it.
 * A loaded ad is stored there, and a failure clears it and logs the domain, code and message.
 */
package ads.coins;

import android.util.Log;

import adsdk.AdLoadError;

import callbacks.LoadCallback;

import com.google.android.gms.internal.ads.km;

import interstitial.Interstitial;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends LoadCallback {
    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        String message = (String) error.message;
        Log.d("InterstitialUtil", message);
        // Clearing the field lets the next loadInterstitial call request a fresh ad, because that
        // method returns early while one is stored.
        InterstitialUtil.interstitialAd = null;
        String str = "domain: " + (String) error.domain + ", code: " + error.code + ", message: " + message;
        Log.d("InterstitialUtil", "onAdFailedToLoad() with error: " + str);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        onAdLoaded((Interstitial) obj);
    }

    public final void onAdLoaded(Interstitial ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("InterstitialUtil", "Ad was loaded.");
        InterstitialUtil.interstitialAd = (km) ad;
    }
}
