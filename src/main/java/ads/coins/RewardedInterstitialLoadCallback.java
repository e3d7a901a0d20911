/*
 * Load callback for the rewarded interstitial. It stores a loaded ad in RewardedInterstitialUtil
 * for the reward dialog, and on failure it logs the message and clears the slot.
 */
package ads.coins;

import android.util.Log;

import adsdk.AdLoadError;

import callbacks.LoadCallback;

import com.google.android.gms.internal.ads.cs;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedInterstitialLoadCallback extends LoadCallback {
    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        Log.d("RewardedInterstitialAd", "onAdFailedToLoad: " + (String) error.message);
        // An empty slot lets the next loadRewardedInterstitial call retry.
        RewardedInterstitialUtil.rewardedInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        onAdLoaded((cs) obj);
    }

    public final void onAdLoaded(cs rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        Log.d("RewardedInterstitialAd", "Ad was loaded.");
        RewardedInterstitialUtil.rewardedInterstitialAd = rewardedAd;
    }
}
