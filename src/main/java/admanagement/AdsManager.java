/*
 * Runs the home screen's ad lifecycle in a set order. Both the consent callback and a direct check
 * in loadAd lead to initializeMobileAdsSdk, whose one-time guard lets the loader coroutine start
 * only once. destroy marks the screen destroyed and releases the banner kept in ListUtil.adView
 * and the native ads of nativeAdManager. reload loads the banner again, but only when a destroy
 * came first and the SDK was already started. Construction gives coinsHost the same consent
 * manager and launches the balance coroutine on scope.
 */
package admanagement;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.material.button.MaterialButton;

import java.util.concurrent.atomic.AtomicBoolean;

import adcallbacks.AdCallback;

import ads.coins.BannerLoadTask;

import ads.HistoryItemList;
import ads.coins.GoogleMobileAdsConsentManager;

import adsdk.BannerSize;
import adsdk.BannerView;

import app.congrats.AdLoaderContinuation;
import app.core.CoroutineTask;
import app.dispatch.DispatchRunnable;

import coins.CoinsHost;

import consent.ConsentInfo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import repository.WalletRepository;

import rewards.RewardHelper;

import util.ListUtil;

/**
 * The home screen's ads: asks for consent, starts the ads SDK once consent allows ads, then
 * (AdLoaderContinuation kind 3, BannerLoadTask kind 1) puts the banner into the container and
 * loads the other formats. It also holds the coins host, whose balance shows on the coins button.
 */
public final class AdsManager {
    public final FragmentActivity activity;
    public final ViewGroup container;
    public final BannerSize adSize;
    public final LifecycleCoroutineScope scope;
    public final GoogleMobileAdsConsentManager consentManager;
    public final CoinsHost coinsHost;
    public final HistoryItemList nativeAdManager;
    /**
     * Set by the first initializeMobileAdsSdk call and never cleared. The SDK loader therefore
     * starts at most once per AdsManager, even when the consent callback and the direct check in
     * loadAd both find ads allowed.
     */
    private final AtomicBoolean mobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * True from destroy until reload runs the banner load; while it is false, reload does nothing.
     */
    private boolean destroyed;

    public AdsManager(FragmentActivity activity, ViewGroup container, BannerSize adSize,
            WalletRepository walletRepository, LifecycleCoroutineScope scope, MaterialButton coinsButton) {
        this.activity = activity;
        this.container = container;
        this.adSize = adSize;
        this.scope = scope;
        // coinsHost is given this same manager, so its rewarded-ad loads follow the same consent
        // state as the banner and native ads.
        this.consentManager = GoogleMobileAdsConsentManager.lock.getInstance(activity);
        this.coinsHost = new CoinsHost(consentManager, walletRepository, activity, scope, coinsButton);
        this.nativeAdManager = new HistoryItemList(activity);
        // CoroutineTask's balance branch shows the balance on the coins button.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new CoroutineTask(new RewardHelper(walletRepository, coinsButton), 5));
    }

    // Consent first; when privacy options are required, onPrivacyOptionsRequired runs (it refreshes
    // the menus).
    public final void loadAd(AdCallback callback, DispatchRunnable onPrivacyOptionsRequired) {
        // The callback runs when the request completes, in this order: it reports the error,
        // starts the SDK if ads are now allowed, and then runs onPrivacyOptionsRequired only when
        // privacy options are required.
        consentManager.requestConsent(activity, error -> {
            callback.onResult(error);
            if (consentManager.consentInformation.canRequestAds()) {
                initializeMobileAdsSdk();
            }
            if (consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInfo.PRIVACY_OPTIONS_REQUIRED) {
                onPrivacyOptionsRequired.run();
            }
        });
        // Consent given in an earlier request already allows ads while this one runs.
        if (consentManager.consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet checks and marks in one atomic step, so the callback and the direct check
        // can't both launch the loader.
        if (mobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // The loader runs on the IO dispatcher inside the lifecycle scope, so it is cancelled
        // along with the screen's lifecycle.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AdLoaderContinuation(this, null, 3));
    }

    // Loads again what destroy() released, once the SDK was started for this screen.
    public final void reload() {
        // Both conditions must hold: without a destroy nothing was released, and without a started
        // SDK the banner load is left to the first initialization.
        if (destroyed && mobileAdsInitializeCalled.get()) {
            // Cleared before the load, so a second reload does nothing until the next destroy.
            destroyed = false;
            new BannerLoadTask(this, 1).run();
        }
    }

    // Safe to call more than once: the banner and native ads are destroyed only while present.
    public final void destroy() {
        destroyed = true;
        // The banner lives in the static ListUtil.adView. It is removed and destroyed only when
        // its parent is this container, so a banner placed in another container is left alone.
        BannerView adView = ListUtil.adView;
        if (adView != null && adView.getParent() == container) {
            container.removeView(adView);
            adView.destroy();
            // Clearing the static field makes a repeated destroy skip this block.
            ListUtil.adView = null;
        }
        nativeAdManager.destroy();
    }
}
