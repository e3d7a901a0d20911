package com.google.android.gms.internal.ads;

import android.content.Context;

import adsdk.LoadRequest;

import adutil.ClientExecutors;

import callbacks.LoadCallback;

// Stand-in for the Google Mobile Ads SDK's rewarded ad: a(...) loads at once without the network;
// showing and rewarding are those of the rewarded interstitial stand-in (c.p, b(activity, listener)).
public final class xr extends cs {
    public xr(String adUnitId) {
        super(adUnitId);
    }

    public static void a(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        xr ad = new xr(adUnitId);
        ClientExecutors.onMain(() -> callback.onAdLoaded(ad));
    }
}
