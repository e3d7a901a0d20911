/*
 * One manager keeps at most one AppOpenAd and two flags. isLoadingAd stops a second load while one
 * runs, and isShowingAd stops a second show. A show needs both a held ad and consentManager's
 * permission; each show ends in finishShow, which drops the ad and starts the next load. The
 * listener is called whenever a show is not started, or after it ends.
 */
package openad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import adsdk.AdLoadError;
import adsdk.AdRequestBuilder;
import adsdk.FullScreenCallback;
import adsdk.LoadRequest;

import ads.coins.GoogleMobileAdsConsentManager;

import callback.OnShowCallback;

import callbacks.LoadCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

import errors.AdShowError;

import thiago.translationhunt.R;

/**
 * Loads and shows the app-open ad. One ad is kept at a time; a show happens only when an ad is
 * loaded and consent lets ads be requested, and the next ad is loaded after it.
 */
public final class AppOpenAdManager {
    private static final String LOG_TAG = "AppOpenAdManager";

    /**
     * Told when a show is over, whether an ad was shown or not.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * While this is null, canRequestAds is false, so nothing is ever shown or loaded.
     */
    public GoogleMobileAdsConsentManager consentManager;
    public boolean isShowingAd;
    private AppOpenAd appOpenAd;
    /**
     * Set before the load starts and cleared by either load callback, so calls made in between
     * return at once.
     */
    private boolean isLoadingAd;

    private boolean canRequestAds() {
        return consentManager != null && consentManager.consentInformation.canRequestAds();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Starts a load unless one is running or an ad is already held.
     */
    public void loadAd(Context context) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        // The context is used only to start the load and read the ad unit id from resources.
        AppOpenAd.load(context, context.getString(R.string.app_open), new LoadRequest(new AdRequestBuilder(2)), new LoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                // The cast throws ClassCastException if the loaded object is not an AppOpenAd.
                appOpenAd = (AppOpenAd) ad;
                isLoadingAd = false;
                Log.d(LOG_TAG, "onAdLoaded.");
            }

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                // A failed load is not retried here; the next loadAd call or unavailable show
                // starts a new one.
                isLoadingAd = false;
                Log.d(LOG_TAG, "onAdFailedToLoad: " + error.message);
            }
        });
    }

    public void showAdIfAvailable(Activity activity) {
        // Callers that do not need to wait for the show get an OnShowCallback as the listener.
        showAdIfAvailable(activity, new OnShowCallback());
    }

    /**
     * Shows the held ad over activity. Without one (or without consent to request ads) the
     * listener is told at once; a load is started when ads may be requested.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        // This call's listener is never called; only the running show's listener hears when it
        // ends.
        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.");
            return;
        }
        // A held ad without consent is kept and no load starts; with consent but no ad, a load
        // starts after the listener has been called.
        if (!isAdAvailable() || !canRequestAds()) {
            Log.d(LOG_TAG, "The app open ad is not ready yet.");
            listener.onShowAdComplete();
            if (canRequestAds()) {
                loadAd(activity);
            }
            return;
        }
        // The callback is set before show, so both dismissal and a failed show go through
        // finishShow.
        appOpenAd.setFullScreenContentCallback(new FullScreenCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                finishShow(activity, listener);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdShowError error) {
                Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + error.message);
                finishShow(activity, listener);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
            }
        });
        // Set before show, so a call made while the ad is on screen takes the early return.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    // The shown ad is used up: drop it, tell the listener, and load the next one.
    private void finishShow(Activity activity, OnShowAdCompleteListener listener) {
        // Runs for both a dismissal and a failed show, so a failed ad is dropped as well and the
        // next load can begin.
        appOpenAd = null;
        isShowingAd = false;
        listener.onShowAdComplete();
        if (canRequestAds()) {
            loadAd(activity);
        }
    }
}
