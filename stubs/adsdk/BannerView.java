package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import ads.AdController;

// Stand-in for the Google Mobile Ads SDK's BaseAdView: a view that loads a banner without the
// network (every load succeeds at once).
public class BannerView extends FrameLayout implements AdController {
    public String adUnitId;
    public BannerSize adSize;
    public AdEventListener adListener;
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(LoadRequest request) {
        if (destroyed) {
            return;
        }
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
            adListener.onAdImpression();
        }
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
        removeAllViews();
    }
}
