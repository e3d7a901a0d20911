/*
 * Dialog button handler that shows the rewarded interstitial if one has loaded. It wires in a
 * full-screen callback that reloads after dismissal and a result handler built with the coins host
 * and the context. In every case the dialog is dismissed afterwards.
 */
package ads.coins;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import coins.CoinsHost;

import com.google.android.gms.internal.ads.cs;

import history.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

public final class RewardDialogClickListener implements DialogInterface.OnClickListener {
    public final CoinsHost coinReward;
    public final Context context;
    public final GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    public RewardDialogClickListener(CoinsHost coinReward, Context context, GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
        this.coinReward = coinReward;
        this.context = context;
        this.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        CoinsHost coinReward = this.coinReward;
        Intrinsics.checkNotNullParameter(coinReward, "coinReward");
        GoogleMobileAdsConsentManager consentManager = this.googleMobileAdsConsentManager;
        Intrinsics.checkNotNullParameter(consentManager, "googleMobileAdsConsentManager");
        // A null ad means the load has not finished, or the ad was cleared after a failure or
        // dismissal, so only a log line is written.
        cs ad = RewardedInterstitialUtil.rewardedInterstitialAd;
        if (ad == null) {
            Log.d("RewardedInterstitialAd", "The rewarded interstitial ad wasn't ready yet.");
        } else {
            Context context = this.context;
            RewardedInterstitialCallback callback = new RewardedInterstitialCallback(consentManager, context);
            ad.c.p = callback;
            // The context is cast to Activity, so this listener must be built with an activity
            // context or the cast fails.
            ad.b((Activity) context, new ResultHandler(9, coinReward, context));
        }
        dialog.dismiss();
    }
}
