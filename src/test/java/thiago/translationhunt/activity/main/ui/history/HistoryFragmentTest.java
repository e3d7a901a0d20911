/*
 * Drives the history screen of MainActivity under Robolectric and checks its list against the
 * matches stored or published. Each test opens the screen through the navigation bar with
 * openHistory, then reads the list with rows, which scrolls to every adapter position so its view
 * holder exists and records the subject or AD. Database work runs on worker threads through
 * background, and waitFor pumps the main looper until the asynchronous list update lands. The
 * first test goes through the database and the delete dialog; the second feeds the view model's
 * mutableMatches directly to check where ad rows fall.
 */
package thiago.translationhunt.activity.main.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryEntry;
import app.history.HistoryViewHolder;

import ba.CongratsSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.main.MainActivity;
import thiago.translationhunt.data.local.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    // The app's one database outlives a test: each starts with no matches.
    @Before
    public void clearMatches() throws Exception {
        // The clearing runs on a worker thread, and the test blocks until it ends, so the tables
        // are empty before any activity opens.
        background(() -> { AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).clearAllTables(); return null; });
    }

    @Test
    public void listsMatchesNewestFirstWithAnAdRowAndDeletesThroughTheDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CongratsSource dao = AppDatabase.Companion.getInstance(app).partidaDao();
        for (int i = 1; i <= 4; i++) {
            // Copied into a local that is never reassigned so the lambda on the next line can
            // capture it; S1 is inserted first and is the oldest.
            HistoryEntry match = match(0, i);
            background(() -> { dao.insert(match); return null; });
        }
        HistoryFragment history = openHistory();
        // adapter.items counts only matches, not the ad row, so four inserts give 4 here but five
        // rows below.
        waitFor(() -> history.adapter.items.size() == 4);
        // Newest first because the date grows with k, so S4 leads; the ad takes position 3 and
        // pushes S1 to position 4.
        assertEquals(Arrays.asList("S4", "S3", "S2", "AD", "S1"), rows(history));

        RecyclerView list = (RecyclerView) history.binding.recyclerView;
        list.scrollToPosition(0);
        // rows() left the list scrolled to its last row, so it scrolls back and idles until
        // position 0 is bound again; otherwise findViewHolderForAdapterPosition would give null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ((HistoryViewHolder) list.findViewHolderForAdapterPosition(0)).deleteIcon.performClick();
        // The tap on S4's delete icon opens a confirmation dialog, and idling shows it before its
        // positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.data_excluded), ShadowToast.getTextOfLatestToast());
        // Deletion finishes asynchronously, so the test waits until the adapter holds one match
        // fewer.
        waitFor(() -> history.adapter.items.size() == 3);
        // With three matches the ad still sits at position 3, which is now the last row.
        assertEquals(Arrays.asList("S3", "S2", "S1", "AD"), rows(history));
        // The row is gone from the database as well as from the list: four inserted, one deleted.
        assertEquals(3, (int) background(() -> dao.getAll().size()));
    }

    @Test
    public void startsEmptyThenShowsEveryMatchOnceWithAnAdAtEveryThirdRow() throws Exception {
        HistoryFragment history = openHistory();
        // With no matches the empty state shows and the list is hidden.
        waitFor(() -> history.binding.emptyState.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.binding.recyclerView.getVisibility());

        List<HistoryEntry> matches = new ArrayList<>();
        for (int n = 1; n <= 13; n++) {
            matches.add(match(n, n));
            // A fresh copy each round, so later additions never change a list already handed over.
            history.viewModel.mutableMatches.setValue(new ArrayList<>(matches));
            List<String> rows = rows(history);
            List<String> shown = new ArrayList<>();
            for (int p = 0; p < rows.size(); p++) {
                // An ad is exactly at every position that is a positive multiple of 3; for n = 7
                // the rows are S1 S2 S3 AD S4 S5 AD S6 S7.
                assertEquals("row " + p + " of " + n, p > 0 && p % 3 == 0, rows.get(p).equals("AD"));
                if (!rows.get(p).equals("AD")) {
                    shown.add(rows.get(p));
                }
            }
            // Without the ad rows, the list keeps the published order and each match exactly once,
            // so no re-sorting happens after mutableMatches.
            assertEquals(n + " matches", matches.stream().map(m -> m.subject).toList(), shown);
        }
        assertEquals(View.GONE, history.binding.emptyState.getVisibility());
    }

    private static HistoryFragment openHistory() {
        // setup() takes the activity through create, start and resume before the navigation item
        // is clicked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.nav_history).performClick();
        // Idling lets the fragment transaction commit, so main_container holds the history
        // fragment when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (HistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    // What each row of the list shows: its subject, or AD for a native-ad row.
    private static List<String> rows(HistoryFragment history) {
        RecyclerView list = (RecyclerView) history.binding.recyclerView;
        List<String> rows = new ArrayList<>();
        for (int p = 0; p < history.adapter.getItemCount(); p++) {
            list.scrollToPosition(p);
            // Only positions that are laid out have a view holder, so each position is scrolled
            // into view and bound before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            // Any holder that is not a HistoryViewHolder counts as an ad row.
            rows.add(row instanceof HistoryViewHolder
                    ? ((TextView) row.itemView.findViewById(R.id.tv_assunto)).getText().toString() : "AD");
        }
        return rows;
    }

    // The k-th match played, subject "Sk".
    private static HistoryEntry match(int uid, int k) {
        HistoryEntry match = new HistoryEntry();
        match.uid = uid;
        match.subject = "S" + k;
        // One minute apart per k, so a higher k is newer; k = 4 gives 1_700_000_240_000.
        match.date = 1_700_000_000_000L + k * 60_000L;
        match.targetLanguage = "pt";
        match.foundWords = new ArrayList<>(Arrays.asList("UVA"));
        match.elapsedMillis = 61_000L;
        // Four false flags: no help used.
        match.helpsUsed = new boolean[4];
        return match;
    }

    private static <T> T background(Callable<T> work) throws Exception {
        // get() blocks until the work ends and rethrows its failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of idling the main looper and sleeping 20 ms, about five seconds in
        // all, before the assertion fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
