/*
 * Full-screen callbacks for the rewarded interstitial. Most only log, while dismissal and a failed
 * show clear the stored ad so it is not reused.
 */
package ads.coins;

import android.content.Context;
import android.util.Log;

import adsdk.FullScreenCallback;

import errors.AdShowError;

public final class RewardedInterstitialCallback extends FullScreenCallback {
    public final GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    public final Context context;

    public RewardedInterstitialCallback(GoogleMobileAdsConsentManager googleMobileAdsConsentManager, Context context) {
        this.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        Log.d("RewardedInterstitialAd", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("RewardedInterstitialAd", "Ad was dismissed.");
        // Clearing comes before loading because loadRewardedInterstitial does nothing while an ad
        // is stored.
        RewardedInterstitialUtil.rewardedInterstitialAd = null;
        // A replacement is requested only when the consent information allows ad requests;
        // otherwise the slot stays empty until another load call.
        if (this.googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            RewardedInterstitialUtil.loadRewardedInterstitial(this.context);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdShowError error) {
        Log.d("RewardedInterstitialAd", "Ad failed to show.");
        // No reload happens here, so the next loadRewardedInterstitial call fills the slot.
        RewardedInterstitialUtil.rewardedInterstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
        Log.d("RewardedInterstitialAd", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("RewardedInterstitialAd", "Ad showed fullscreen content.");
    }
}
