package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import ads.AdController;

// Stand-in for the Google Mobile Ads SDK's BaseAdView: a view that takes banner loads without the
// network (nothing listens for their outcome); destroy clears it.
public class BannerView extends FrameLayout implements AdController {
    public String adUnitId;
    public BannerSize adSize;

    public BannerView(Context context) {
        super(context);
    }

    /**
     * Overwrites on a second call, where AdView throws IllegalStateException.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(LoadRequest request) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        removeAllViews();
    }
}
