package adsdk;

import android.content.Context;

// Stand-in for the Google Mobile Ads SDK's AdView (the banner).
public final class BannerAdView extends BannerView {
    public BannerAdView(Context context) {
        super(context);
    }
}
