package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adsdk.FullScreenCallback;
import adsdk.FullScreenContent;
import adsdk.LoadRequest;

import adutil.ClientExecutors;

import callbacks.LoadCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

// Stand-in for the Google Mobile Ads SDK's rewarded interstitial ad: a(...) loads at once without
// the network, c.p is the full-screen callback, b(activity, listener) shows and rewards.
public class cs {
    public final String adUnitId;
    public final FullScreenContent c = new FullScreenContent();

    public cs(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        cs ad = new cs(adUnitId);
        ClientExecutors.onMain(() -> callback.onAdLoaded(ad));
    }

    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenCallback callback = c.p;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (listener != null) {
            listener.onUserEarnedReward(new RewardItem(RewardItem.DEFAULT_AMOUNT, "coins"));
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
