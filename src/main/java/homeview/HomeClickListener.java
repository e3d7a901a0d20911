/*
 * Each home button gets its own instance with a kind, and onClick switches on it. The fragment
 * supplies the game intent, the rating preferences and the ads manager whose coinsHost holds the
 * rewarded ad. For kind 2, either a loading toast appears and coinsHost is asked for an ad, or a
 * dialog asks for confirmation before the ad is given a ResultHandler of kind 9.
 */
package homeview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import coins.CoinsHost;

import com.google.android.gms.internal.ads.xr;

import history.ResultHandler;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.main.ui.home.HomeFragment;

/**
 * Home buttons, chosen by kind: 0 starts the game (subjectIntent carries the chosen subject as
 * "título"), 1 opens the app's store page and notes it in the "app_rating" preferences, 2 offers
 * the coins host's rewarded ad (its reward is earned as coins), or says it is still loading.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 0 and 1 takes the rewarded-ad path.
        switch (kind) {
            case 0:
                // The intent carries a subject only after HomeFragmentCallback's kind 3 has put
                // one in.
                fragment.startActivity(fragment.subjectIntent);
                break;
            case 1: {
                Context context = fragment.requireContext();
                String packageName = context.getPackageName();
                // The URI uses the market scheme with the app's own package; if no app can handle
                // it, startActivity throws ActivityNotFoundException before the preference is
                // written.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                // Rated is recorded as soon as the store page opens, whether or not the user
                // rates; apply writes it in the background.
                fragment.appRatingPrefs.edit().putBoolean("rated", true).apply();
                break;
            }
            default:
                offerRewardedAd(fragment.adsManager.coinsHost);
                break;
        }
    }

    private void offerRewardedAd(CoinsHost coinsHost) {
        FragmentActivity activity = fragment.requireActivity();
        xr rewardedAd = coinsHost.rewardedAd;
        // Without an ad the user waits for a later click, since loadAd is asked for one but
        // nothing is shown here.
        if (rewardedAd == null) {
            Toast.makeText(activity, R.string.loading_ad, Toast.LENGTH_SHORT).show();
            coinsHost.loadAd();
            return;
        }
        new AlertDialog.Builder(activity, R.style.Theme_TranslationHunt_MyDialogTheme)
                .setTitle(R.string.dialog_title_reward)
                .setMessage(R.string.dialog_message_reward_interstitia)
                .setIcon(R.drawable.coins_14dp)
                .setPositiveButton(R.string.dialog_excluded_start_positive, (dialog, which) -> {
                    // The ad is used once: the next one is loaded after it is shown.
                    coinsHost.rewardedAd = null;
                    // The local rewardedAd still refers to the ad after the field is cleared. The
                    // ResultHandler with kind 9 makes the reward go to coinsHost.earn.
                    rewardedAd.b(activity, new ResultHandler(9, coinsHost, activity));
                    coinsHost.loadAd();
                })
                .setNegativeButton(R.string.dialog_excluded_start_negative, null)
                .show();
    }
}
