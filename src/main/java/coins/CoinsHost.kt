/*
 * Links the coin balance to rewarded ads. loadAd stores a rewarded ad through
 * RewardedLoadCallback, and earn and spend both become CoinRewardTask runs on scope, told apart by
 * kind EARN or SPEND. Every change is launched rather than run inline, so callers return before
 * the balance changes.
 */
package coins

import android.app.Activity
import android.widget.TextView
import ads.coins.CoinRewardTask
import ads.coins.GoogleMobileAdsConsentManager
import ads.coins.RewardedLoadCallback
import adsdk.AdRequestBuilder
import adsdk.LoadRequest
import com.google.android.gms.internal.ads.xr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.WalletRepository
import thiago.translationhunt.R

/**
 * The coins of one screen: loads the rewarded ad that earns coins, and runs the coin changes
 * (CoinRewardTask) on the screen's scope.
 */
class CoinsHost(
    val consentManager: GoogleMobileAdsConsentManager,
    val coinRepository: WalletRepository,
    val activity: Activity,
    val scope: CoroutineScope,
    balanceView: TextView?,
) {
    // Set by RewardedLoadCallback: the loaded ad, or null until a load succeeds.
    @JvmField
    var rewardedAd: xr? = null

    // Loads a rewarded ad when ads may be requested and none is stored yet.
    fun loadAd() {
        // Checking rewardedAd first avoids a second load while an ad is kept. Consent is read at
        // call time, so a call made before ads are allowed does nothing.
        if (rewardedAd == null && consentManager.consentInformation.canRequestAds()) {
            // The ad unit id comes from the string resource rewarded.
            xr.a(activity, activity.getString(R.string.rewarded), LoadRequest(AdRequestBuilder(2)),
                RewardedLoadCallback(this))
        }
    }

    // A reward was earned: adds that many coins.
    fun earn(amount: Int) {
        // earn passes an empty callback, since nothing waits on a reward.
        launchTask(EARN, amount) {}
    }

    private fun launchTask(kind: Int, amount: Int, callback: () -> Unit) {
        scope.launch {
            // this@CoinsHost names the host, because inside launch, this is the coroutine scope.
            CoinRewardTask(this@CoinsHost, kind, amount, callback).run()
        }
    }

    companion object {
        private const val EARN = 0
        private const val SPEND = 1

        // Spends amount coins; callback runs only when the balance was enough.
        @JvmStatic
        fun spend(host: CoinsHost, amount: Int, callback: Function0<Unit>) {
            // Wrapping callback in a lambda lets Java callers pass a plain Function0.
            host.launchTask(SPEND, amount) { callback.invoke() }
        }
    }
}
