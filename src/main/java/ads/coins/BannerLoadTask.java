/*
 * Runs one of two ad-loading jobs against an AdsManager, chosen by kind. Kind 0 only refreshes its
 * native ad manager. Any other value rebuilds the banner in the manager's container, then starts
 * loads for the coins host, the interstitial, the native ads and the rewarded interstitial. Both
 * paths read nativeAdManager and throw if it was never set.
 */
package ads.coins;

import android.view.ViewGroup;

import adsdk.AdRequestBuilder;
import adsdk.BannerAdView;
import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.LoadRequest;

import ads.HistoryItemList;

import kotlin.jvm.internal.Intrinsics;

import admanagement.AdsManager;

import loader.Loader;

import thiago.translationhunt.R;

import android.app.Activity;

import util.ListUtil;

public final class BannerLoadTask implements Runnable {
    public final int kind;
    public final AdsManager target;
    // Read only by AdLoaderContinuation's kind-1 body, which nothing in the app starts; never set.
    public Loader loader;

    public BannerLoadTask(AdsManager loadTarget, int i) {
        this.kind = i;
        this.target = loadTarget;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HistoryItemList nativeAdManager = this.target.nativeAdManager;
                if (nativeAdManager == null) {
                    // nativeAdManager is a late-set property, so reaching this point with it unset
                    // raises the uninitialized-property error.
                    Intrinsics.throwUninitializedPropertyAccessException("nativeAdManager");
                    throw null;
                }
                nativeAdManager.refresh();
                return;
            default:
                AdsManager loadTarget = this.target;
                Activity activity = loadTarget.activity;
                BannerSize adSize = loadTarget.adSize;
                ViewGroup viewGroup = loadTarget.container;
                Intrinsics.checkNotNullParameter(adSize, "adSize");
                BannerAdView bannerAdView = new BannerAdView(activity);
                // The new banner is kept in the static ListUtil.adView, and the size, container
                // and load steps below read it back from there.
                ListUtil.adView = bannerAdView;
                bannerAdView.setAdUnitId(activity.getString(R.string.banner));
                BannerView adView = ListUtil.adView;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                // Clearing the container first leaves only the new banner in it when this runs
                // again.
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                if (viewGroup != null) {
                    viewGroup.addView(ListUtil.adView);
                }
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(2);
                LoadRequest adRequest = new LoadRequest(adRequestBuilder);
                BannerView adView2 = ListUtil.adView;
                if (adView2 != null) {
                    adView2.loadAd(adRequest);
                }
                loadTarget.coinsHost.loadAd();
                InterstitialUtil.loadInterstitial(activity);
                // Disables the refresh button and blanks the video status text before launching
                // its background loader.
                NativeAdUtil.clearAdViews(activity);
                HistoryItemList nativeAdManager2 = loadTarget.nativeAdManager;
                if (nativeAdManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nativeAdManager");
                    throw null;
                }
                nativeAdManager2.refresh();
                RewardedInterstitialUtil.loadRewardedInterstitial(activity);
                return;
        }
    }
}
