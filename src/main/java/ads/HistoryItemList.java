/*
 * Loads native ads for the history list and keeps them until the next refresh or destroy. loadAds
 * builds one loader and sends AD_COUNT separate requests through its service. Each success goes
 * through onNativeAdLoaded into nativeAds and on to adLoadedCallback. Each failure goes through
 * onNativeAdFailed, which turns any AdLoadError into a LoadAdError for adFailedCallback. refresh
 * is destroy followed by loadAds, so the old ads are destroyed before new ones arrive, and
 * bindNativeAd fills one list row from one ad.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import adclient.AdRequestBuilder;
import adclient.AdRequestData;
import adclient.RequestParcels;

import admob.LoadAdError;

import ads.coins.NativeAdViewHolder;

import adsapi.NativeAdLoader;
import adsapi.NativeAdLoaderBuilder;

import adsdk.AdEventListener;
import adsdk.AdLoadError;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import thiago.translationhunt.R;

/**
 * The native ads mixed into the history list (and refreshed with the home screen's ads). Up to
 * AD_COUNT ads are kept in nativeAds, in load order; the list's ad rows take them in turn.
 * adLoadedCallback gets each loaded NativeAd, adFailedCallback each LoadAdError.
 */
public final class HistoryItemList {
    // how many ads one load asks for: the list's ad rows cycle through this many
    public static final int AD_COUNT = 3;

    public final Context context;
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Optional; while both callbacks are null, loaded ads are only stored and failures are
     * dropped.
     */
    public Function1 adLoadedCallback;
    public Function1 adFailedCallback;

    public HistoryItemList(Context context) {
        this.context = context;
    }

    // Asks for AD_COUNT native ads; each one is added to nativeAds as it arrives.
    public final void loadAds() {
        // The ad unit id comes from the string resource native_advanced; the loader is built once
        // and serves every request of this call.
        NativeAdLoader adLoader = new NativeAdLoaderBuilder(context, context.getString(R.string.native_advanced))
                .forNativeAd(this::onNativeAdLoaded)
                .withAdListener(new AdEventListener() {
                    @Override
                    public void onAdFailedToLoad(AdLoadError error) {
                        onNativeAdFailed(error);
                    }
                })
                .build();
        // One request object is reused for all AD_COUNT requests.
        AdRequestData requestData = new AdRequestData(new AdRequestBuilder());
        // Each pass sends its own request, so with AD_COUNT 3 up to three ads arrive, each in its
        // own callback.
        for (int i = 0; i < AD_COUNT; i++) {
            try {
                adLoader.service.loadAd(RequestParcels.create(adLoader.context, requestData));
            } catch (RemoteException e) {
                // A RemoteException is only logged, and the loop goes on to the next request, so
                // one failed send does not stop the others.
                Log.e("HistoryItemList", "Failed to load native ad.", e);
            }
        }
    }

    // Drops the ads shown so far and loads new ones.
    public final void refresh() {
        // Destroying first means nativeAds never holds ads from two loads at once.
        destroy();
        loadAds();
    }

    // Destroys every loaded ad; the ad rows stay empty until the next load.
    public final void destroy() {
        for (NativeAd nativeAd : nativeAds) {
            nativeAd.destroy();
        }
        // Cleared after destroying, so the list keeps no destroyed ad for the next load.
        nativeAds.clear();
    }

    private void onNativeAdLoaded(NativeAd nativeAd) {
        // Ads are appended in the order they arrive, which need not match the order of the
        // requests.
        nativeAds.add(nativeAd);
        if (adLoadedCallback != null) {
            adLoadedCallback.invoke(nativeAd);
        }
    }

    private void onNativeAdFailed(AdLoadError error) {
        // An error that already is a LoadAdError is passed on as is; any other AdLoadError is
        // copied into one with the same code, message and domain.
        LoadAdError loadAdError = error instanceof LoadAdError
                ? (LoadAdError) error
                : new LoadAdError(error.code, (String) error.message, (String) error.domain);
        if (adFailedCallback != null) {
            adFailedCallback.invoke(loadAdError);
        }
    }

    // Shows nativeAd's headline, body and call to action in the row's NativeAdView.
    public static void bindNativeAd(NativeAdViewHolder holder, NativeAd nativeAd) {
        NativeAdView adView = holder.binding.a;
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // setNativeAd comes after the text views are filled and registers the ad with this view.
        adView.setNativeAd(nativeAd);
    }
}
