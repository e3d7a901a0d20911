package com.google.ads.mediation;

import adsdk.FullScreenCallback;

import errors.AdShowError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Stand-in for the Google Mobile Ads SDK's full-screen callback adapter: kind 1 runs its block
// once the ad is dismissed or fails to show.
public final class d_2 extends FullScreenCallback {
    public final int kind;
    public final Function0<Unit> block;

    public d_2(int kind, Function0<Unit> block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (kind == 1) {
            block.invoke();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdShowError error) {
        if (kind == 1) {
            block.invoke();
        }
    }
}
