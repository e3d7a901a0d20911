/*
 * Load callback for a rewarded ad owned by one CoinsHost. Success stores the ad in that host's
 * rewardedAd field, and failure logs the message and clears it.
 */
package ads.coins;

import android.util.Log;

import adsdk.AdLoadError;

import callbacks.LoadCallback;

import coins.CoinsHost;

import com.google.android.gms.internal.ads.xr;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadCallback extends LoadCallback {
    public final CoinsHost coinReward;

    public RewardedLoadCallback(CoinsHost coinReward) {
        this.coinReward = coinReward;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        Log.d("anúncio premiado", "Falha ao carregar anúncio: " + (String) error.message);
        this.coinReward.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        onAdLoaded((xr) obj);
    }

    public final void onAdLoaded(xr ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        CoinsHost coinReward = this.coinReward;
        // Calling getClass() throws if the host is null, before anything is logged or stored.
        coinReward.getClass();
        Log.d("anúncio premiado", "Anúncio carregado com sucesso");
        coinReward.rewardedAd = ad;
    }
}
