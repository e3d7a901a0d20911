package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

// Stand-in for the Google Mobile Ads SDK's loaded native ad; a() destroys it.
public final class op extends NativeAd {
    public final String adUnitId;
    public boolean destroyed;

    public op(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a() {
        destroyed = true;
    }

    @Override
    public void destroy() {
        a();
    }

    @Override
    public String getHeadline() {
        // Fixed text in this stub, unlike the SDK, which returns the loaded ad's headline.
        return "Test Ad";
    }

    @Override
    public String getBody() {
        return "Native ad (" + adUnitId + ")";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }
}
