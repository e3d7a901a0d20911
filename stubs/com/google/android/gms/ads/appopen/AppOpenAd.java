package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import adsdk.FullScreenCallback;
import adsdk.LoadRequest;

import adutil.ClientExecutors;

import callbacks.LoadCallback;

// Stand-in for the Google Mobile Ads SDK's AppOpenAd: load succeeds at once with an ad, without
// the network; show plays showed, impression, then dismissed on its full-screen callback.
public final class AppOpenAd {
    public final String adUnitId;
    private FullScreenCallback fullScreenContentCallback;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        AppOpenAd ad = new AppOpenAd(adUnitId);
        ClientExecutors.onMain(() -> callback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenCallback.show(fullScreenContentCallback);
    }
}
