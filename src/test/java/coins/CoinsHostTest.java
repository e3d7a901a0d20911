/*
 * One Robolectric test drives MainActivity through the coin flow. The coins button shows a
 * rewarded-ad offer, accepting it adds RewardItem.DEFAULT_AMOUNT, and CoinsHost.spend then refuses
 * an amount above the balance and charges one that fits. Each step is checked both on the bt_coins
 * label and directly in the wallet row, read on another thread. Database and ad work finish off
 * the test thread, so waitFor keeps draining the main looper until the screen catches up.
 */
package coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import entities.WalletRecord;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.main.MainActivity;
import thiago.translationhunt.activity.main.ui.home.HomeFragment;
import thiago.translationhunt.data.local.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class CoinsHostTest {

    @Test
    public void homeRewardEarnsCoinsAndHelpsSpendOnlyWhatTheBalanceHolds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView coins = activity.findViewById(R.id.bt_coins);
        // The database is a process-wide singleton: earlier tests may have left coins in row 0.
        int start = balance(app);
        // The label must first show the stored balance, so every later amount starts from a known
        // value.
        waitFor(() -> String.valueOf(start).contentEquals(coins.getText()));

        // The offer dialog appears once the rewarded ad is loaded; its positive button shows the ad.
        coins.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If no AlertDialog appeared yet, the coins button is clicked a second time after the
        // looper has run.
        if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog)) {
            coins.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Starting from a balance of 0, for example, the expected total is exactly DEFAULT_AMOUNT.
        int earned = start + RewardItem.DEFAULT_AMOUNT;
        waitFor(() -> String.valueOf(earned).contentEquals(coins.getText()));
        assertEquals(earned, balance(app));

        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The CoinsHost used is the one the home fragment holds, so spending changes the same
        // label the test watches.
        CoinsHost host = home.adsManager.coinsHost;
        AtomicBoolean called = new AtomicBoolean();
        // Asking for one coin more than the balance must show the insufficient-balance toast, skip
        // the callback and leave the stored balance unchanged. The lambda returns Unit.INSTANCE
        // because it stands in for a Kotlin function.
        CoinsHost.spend(host, earned + 1, () -> { called.set(true); return Unit.INSTANCE; });
        waitFor(() -> app.getString(R.string.insufficient_balance).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(called.get());
        assertEquals(earned, balance(app));

        // A spend of 4 must run the callback, lower both the label and the row by 4, and show the
        // spent message formatted with 4.
        CoinsHost.spend(host, 4, () -> { called.set(true); return Unit.INSTANCE; });
        waitFor(() -> called.get() && String.valueOf(earned - 4).contentEquals(coins.getText()));
        assertEquals(app.getString(R.string.spent_coins_message, 4), ShadowToast.getTextOfLatestToast());
        assertEquals(earned - 4, balance(app));
    }

    private static int balance(Application app) throws Exception {
        WalletRecord row = Executors.newSingleThreadExecutor()
                .submit(() -> AppDatabase.Companion.getInstance(app).walletDao().get()).get();
        // A missing wallet row counts as a balance of 0.
        return row == null ? 0 : row.balance;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 seconds, each draining the main looper. The final
        // assertTrue turns a timeout into a test failure.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
