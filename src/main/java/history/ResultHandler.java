/*
 * Holds a kind, a target and an argument, so one class can serve as either listener. Each callback
 * casts target and arg to the types its kind needs, so a handler built with the other kind's
 * objects throws ClassCastException when that callback runs.
 */
package history;

import android.app.Activity;
import android.content.Context;

import ads.coins.ConsentCallback;

import coins.CoinsHost;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import consent.PrivacyForm;

// The success listeners the ads and consent SDKs call back, chosen by kind: kind 8 is the consent
// information update of GoogleMobileAdsConsentManager.requestConsent (target the activity, arg the
// ConsentCallback), kind 9 the reward of a rewarded ad (target the CoinsHost, arg the context).
public final class ResultHandler implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ResultHandler(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    // Kind 8: the consent form is loaded and shown when consent is required, then the callback
    // hears the form's result (null when there was no error).
    public void onConsentInfoUpdateSuccess() {
        ConsentCallback callback = (ConsentCallback) arg;
        // The method reference adapts the ConsentCallback to the form's listener, so the form's
        // outcome reaches the same onResult that FailureHandler uses for a failed update.
        PrivacyForm.loadAndShowIfRequired((Activity) target, callback::onResult);
    }

    // Kind 9: the reward's amount is earned in coins.
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((CoinsHost) target).earn(rewardItem.getAmount());
    }
}
