package com.google.android.gms.internal.ads;

import android.app.Activity;

import adsdk.FullScreenCallback;

import f4.l0_2;

import interstitial.Interstitial;

// Stand-in for the Google Mobile Ads SDK's interstitial ad: c is its client (X2 sets the
// full-screen callback), b(activity) shows it (showed, impression, dismissed).
public final class km extends Interstitial {
    public final l0_2 c;

    public km(String adUnitId) {
        super(adUnitId);
        this.c = new l0_2(this);
    }

    @Override
    public void b(Activity activity) {
        FullScreenCallback.show(fullScreenCallback);
    }
}
