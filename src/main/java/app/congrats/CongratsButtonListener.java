/*
 * Handles clicks on the congratulations screen for one of three actions fixed at construction.
 * Action 0 returns home to MainActivity, and action 1 offers a rewarded interstitial for coins
 * after checking connectivity and ad readiness. Any other value resets the game state and reopens
 * SubjectActivity. Each branch acts on the CongratsActivity it was given, and the home and restart
 * branches catch exceptions so a navigation failure is logged rather than thrown.
 */
package app.congrats;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import coins.CoinsHost;

import ads.coins.GoogleMobileAdsConsentManager;
import ads.coins.RewardDialogClickListener;
import ads.coins.RewardedInterstitialUtil;

import androidx.appcompat.app.AlertDialog;

import app.game.GameState;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import shared.Session;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.CongratsActivity;
import thiago.translationhunt.activity.main.MainActivity;
import thiago.translationhunt.activity.subject.SubjectActivity;

public final class CongratsButtonListener implements View.OnClickListener {
	public final int action;
	public final CongratsActivity activity;

	public CongratsButtonListener(CongratsActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0:
				try {
					Intent intent = new Intent(activity, MainActivity.class);
					// NEW_TASK with CLEAR_TOP plus finishAffinity removes this task's activities,
					// so Back cannot return to the results screen.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					activity.startActivity(intent);
					activity.finishAffinity();
				} catch (Exception e) {
					Log.e("CongratsActivity", "Erro na navegação para home", e);
					// Fallback: tentar navegação simples
					try {
						Intent simpleIntent = new Intent(activity, MainActivity.class);
						activity.startActivity(simpleIntent);
						activity.finish();
					} catch (Exception ex) {
						Log.e("CongratsActivity", "Erro crítico - fechando activity", ex);
						activity.finish();
					}
				}
				break;
			case 1:
				// If the service is missing or of another type, the manager stays null and the
				// device is treated as offline.
				Object systemService = activity.getSystemService(Context.CONNECTIVITY_SERVICE);
				ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager
						? (ConnectivityManager) systemService
						: null;
				boolean isNetworkAvailable = false;
				if (connectivityManager != null) {
					Network network = connectivityManager.getActiveNetwork();
					if (network != null) {
						NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
						// The network counts only when it reports the internet capability, and any
						// missing piece along the way leaves the flag false.
						isNetworkAvailable = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
					}
				}
				if (isNetworkAvailable) {
					// When no rewarded interstitial has loaded yet, only a short loading toast is
					// shown.
					if (RewardedInterstitialUtil.rewardedInterstitialAd != null) {
						CoinsHost coinsHost = activity.coinsHost;
						if (coinsHost == null) {
							// Both fields are lateinit on the activity, so reading one before it
							// is set throws UninitializedPropertyAccessException naming it, and
							// the throw null after it is never reached.
							Intrinsics.throwUninitializedPropertyAccessException("coinReward");
							throw null;
						}
						GoogleMobileAdsConsentManager googleMobileAdsConsentManager = activity.consentManager;
						if (googleMobileAdsConsentManager == null) {
							Intrinsics.throwUninitializedPropertyAccessException("consentManager");
							throw null;
						}
						AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_TranslationHunt_MyDialogTheme);
						builder.setMessage(R.string.dialog_message_reward_interstitia);
						// Accepting hands the coin host, activity and consent manager to
						// RewardDialogClickListener, and declining uses Session(2).
						builder.setPositiveButton(R.string.dialog_excluded_start_positive,
								new RewardDialogClickListener(coinsHost, activity, googleMobileAdsConsentManager));
						builder.setNegativeButton(R.string.dialog_excluded_start_negative, new Session(2));
						builder.setTitle(R.string.dialog_title_reward);
						builder.setPositiveButtonIcon(activity.getDrawable(R.drawable.baseline_play_arrow_24));
						builder.setNegativeButtonIcon(activity.getDrawable(R.drawable.baseline_play_disabled_24));
						builder.setIcon(R.drawable.coins_14dp);
						builder.create().show();
					} else {
						Toast.makeText(activity, R.string.loading_ad, Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_LONG).show();
				}
				break;
			default:
				// Botão para recomeçar o jogo
				try {
					// Resetar o estado do jogo
					GameState.guessedWords.clear();
					// The help flags are cleared in place, so the array keeps its length.
					Arrays.fill(GameState.helpsUsed, false);

					// Voltar para a activity de seleção de matérias/categorias
					Intent intent = new Intent(activity, SubjectActivity.class);
					// The extra key is spelled with an accent and must be read back under exactly
					// that spelling.
					intent.putExtra("título", GameState.subject);
					activity.startActivity(intent);
					activity.finish();
				} catch (Exception e) {
					// On failure the error is only logged and this activity stays open.
					Log.e("CongratsActivity", "Erro ao reiniciar jogo", e);
				}
				break;
		}
	}
}
