/*
 * Robolectric tests of CongratsActivity, which fills its views from a match saved through the real
 * matches DAO. The tests check the displayed fields, the restart into SubjectActivity, the reward
 * button's checks for a connection and a loaded ad before it credits coins, and that leaving early
 * keeps the screen unfilled. The screen fills asynchronously, so the helpers save rows on another
 * thread and waitFor drains the main looper until a condition holds.
 */
package thiago.translationhunt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ads.coins.RewardedInterstitialUtil;

import app.game.GameState;
import app.history.HistoryEntry;

import com.google.android.gms.ads.rewarded.RewardItem;

import entities.WalletRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.subject.SubjectActivity;
import thiago.translationhunt.data.local.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class CongratsActivityTest {

    @Test
    public void showsTheSavedMatchAndRestartsTheSameSubject() throws Exception {
        CongratsActivity activity = openWithSavedMatch();

        // The code "pt" appears as its language name, and the error count 2 appears as "2".
        assertEquals("Portuguese", text(activity, R.id.tv_idiom));
        assertEquals("2", text(activity, R.id.tv_wrong));
        // 125,000 ms is 125 seconds, shown as 2 minutes and 5 seconds.
        assertEquals("2min 5s", text(activity, R.id.tv_stopwatch));
        // Each of the two found words adds one child to ll_words.
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_words)).getChildCount());
        // helpsUsed {false, true, false, true} hides iv_0 and iv_2 and shows iv_1 and iv_3, one
        // icon per help.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_0).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_3).getVisibility());

        // Restart opens SubjectActivity with the same subject in the "título" extra and finishes
        // this screen.
        activity.findViewById(R.id.fab_restart).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubjectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Fruits", next.getStringExtra("título"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardButtonNeedsAConnectionAndALoadedAdThenEarnsCoins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CongratsActivity activity = openWithSavedMatch();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        View reward = activity.findViewById(R.id.fab_rewarded);
        int before = balance(app);

        // Network capabilities without INTERNET count as offline, so the button only shows the
        // no-connection toast.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        reward.performClick();
        assertEquals(app.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());

        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // With a connection but no loaded ad, which is held in a static field, the button only
        // reports that the ad is loading.
        RewardedInterstitialUtil.rewardedInterstitialAd = null;
        reward.performClick();
        assertEquals(app.getString(R.string.loading_ad), ShadowToast.getTextOfLatestToast());

        // Once the ad has loaded, a click shows the offer dialog, and its positive button must add
        // DEFAULT_AMOUNT to the stored balance.
        RewardedInterstitialUtil.loadRewardedInterstitial(activity);
        waitFor(() -> RewardedInterstitialUtil.rewardedInterstitialAd != null);
        reward.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> balance(app) == before + RewardItem.DEFAULT_AMOUNT);
    }

    // Leaving the screen while its match loads cancels the loading: the left screen is not filled.
    @Test
    public void leavingWhileTheMatchLoadsLeavesTheScreenAlone() throws Exception {
        HistoryEntry match = new HistoryEntry();
        match.subject = "Fruits";
        saveMatch(RuntimeEnvironment.getApplication(), match);
        // The activity is only created, then destroyed at once, before the saved match can reach
        // it.
        ActivityController<CongratsActivity> controller = Robolectric.buildActivity(CongratsActivity.class).create();
        controller.destroy();
        // About a second of looper draining gives any late result the time it would need to
        // arrive.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The subject view stays empty, which shows that the cancelled load never wrote to it.
        assertEquals("", text(controller.get(), R.id.tv_subject));
    }

    private static CongratsActivity openWithSavedMatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HistoryEntry match = new HistoryEntry();
        match.subject = "Fruits";
        match.date = System.currentTimeMillis();
        match.targetLanguage = "pt";
        match.foundWords = new ArrayList<>(Arrays.asList("MAÇÃ", "UVA"));
        match.elapsedMillis = 125_000L;
        match.errorCount = 2;
        match.helpsUsed = new boolean[] {false, true, false, true};
        saveMatch(app, match);
        // GameState.subject is static, so it is set here before the activity is built.
        GameState.subject = "Fruits";

        CongratsActivity activity = Robolectric.buildActivity(CongratsActivity.class).setup().get();
        // The screen is ready once the subject text appears, because the match is loaded
        // asynchronously.
        waitFor(() -> "Fruits".equals(text(activity, R.id.tv_subject)));
        return activity;
    }

    private static void saveMatch(Application app, HistoryEntry match) throws Exception {
        // get() waits for the insert, so the row exists before the activity is built.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.Companion.getInstance(app).partidaDao().insert(match)).get();
    }

    private static String text(CongratsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int balance(Application app) throws Exception {
        WalletRecord row = Executors.newSingleThreadExecutor()
                .submit(() -> AppDatabase.Companion.getInstance(app).walletDao().get()).get();
        // A missing wallet row counts as a balance of 0.
        return row == null ? 0 : row.balance;
    }

    /**
     * A Callable is used here instead of a BooleanSupplier, so the condition may throw, as balance
     * does.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }
}
