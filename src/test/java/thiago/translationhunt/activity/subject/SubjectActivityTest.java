/*
 * Plays the word-search game screen under Robolectric for the Fruits subject in Portuguese and
 * checks the placing of words, the end of a match and the block help. start writes the language
 * and direction into the "start" preferences before building the activity, tap clicks a grid cell
 * and idles the looper, and cellOf and firstFiller find cells by the word array they belong to.
 * Static game state, preferences and the database outlive a test, so they are reset before each
 * test. Finished matches are read back from the database on a worker thread.
 */
package thiago.translationhunt.activity.subject;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.coins.InterstitialUtil;
import app.cells.GridCell;
import app.game.GameState;
import app.history.HistoryEntry;
import app.prefs.PreferencesHolder;
import thiago.translationhunt.R;
import thiago.translationhunt.activity.CongratsActivity;
import thiago.translationhunt.data.local.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class SubjectActivityTest {

    /**
     * Robolectric's application for this test, used for preferences, resources, the database and
     * started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetShared() throws Exception {
        // Static fields outlive a test, so this one's preferences and interstitial start cleared
        // rather than left over from an earlier test.
        PreferencesHolder.prefs = null;
        InterstitialUtil.interstitialAd = null;
        // The database instance outlives a test: start each from empty tables.
        Executors.newSingleThreadExecutor()
                .submit(() -> AppDatabase.Companion.getInstance(app).clearAllTables()).get();
    }

    private SubjectActivity start(String direction) {
        // commit() writes at once, so the activity sees the language and direction when it is
        // created on the next lines.
        app.getSharedPreferences("start", Context.MODE_PRIVATE).edit()
                .putString("idioma", "pt").putString("direção", direction).commit();
        Intent intent = new Intent(app, SubjectActivity.class).putExtra("título", "Fruits");
        SubjectActivity game = Robolectric.buildActivity(SubjectActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    private static int cellOf(SubjectActivity game, char[] word) {
        List<GridCell> cells = game.getCells();
        for (int j = 0; j < cells.size(); j++) {
            // Compared by reference: the cells of a placed word share that word's char[] from
            // gameState.letters, so this finds its first cell, or gives -1.
            if (cells.get(j).word == word) {
                return j;
            }
        }
        return -1;
    }

    private static void tap(SubjectActivity game, int position) {
        GridView grid = game.findViewById(R.id.gv_letras);
        // Needs a laid-out child at that position, which the first test checks by matching child
        // count to cell count.
        grid.performItemClick(grid.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<HistoryEntry> matches() throws Exception {
        return Executors.newSingleThreadExecutor()
                .submit(() -> AppDatabase.Companion.getInstance(app).congratsSource().getAll()).get();
    }

    @Test
    public void findingEveryWordSavesTheMatchAndOpensTheResult() throws Exception {
        int before = matches().size();
        SubjectActivity game = start("ambos");
        // The placed words, in the same order as the word buttons tb_palavra_0 to tb_palavra_5.
        char[][] words = game.gameState.letters;
        Configuration pt = new Configuration(app.getResources().getConfiguration());
        pt.setLocale(new Locale("pt"));
        List<String> portuguese = new ArrayList<>();
        // The Portuguese words are read through a pt configuration and upper-cased with the pt
        // locale, so they match the placed words.
        for (String word : app.createConfigurationContext(pt).getResources().getStringArray(R.array.fruits)) {
            portuguese.add(word.toUpperCase(new Locale("pt")));
        }
        assertEquals(game.getCells().size(), ((GridView) game.findViewById(R.id.gv_letras)).getChildCount());

        // A deliberate miss on a filler cell first, so the saved match must report exactly one
        // error.
        tap(game, firstFiller(game));
        List<String> english = Arrays.asList(app.getResources().getStringArray(R.array.fruits));
        int[] buttons = {R.id.tb_palavra_0, R.id.tb_palavra_1, R.id.tb_palavra_2,
                R.id.tb_palavra_3, R.id.tb_palavra_4, R.id.tb_palavra_5};
        List<String> found = new ArrayList<>();
        for (int k = 0; k < words.length; k++) {
            char[] word = words[k];
            String label = ((TextView) game.findViewById(buttons[k])).getText().toString();
            // A label and its placed word share one index in R.array.fruits across locales, which
            // ties each English button to its Portuguese word.
            assertEquals(english.indexOf(label), portuguese.indexOf(new String(word)));
            assertTrue(english.contains(label));
            tap(game, cellOf(game, word));
            // Stored with spaces between letters: replace("", " ") turns UVA into " U V A ", and
            // trim gives "U V A".
            found.add(new String(word).replace("", " ").trim());
        }
        Intent next = null;
        // Polls for up to about five seconds, idling the main looper, until the result activity is
        // started.
        for (int i = 0; i < 250 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }

        assertNotNull(next);
        assertEquals(CongratsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(game.isFinishing());
        List<HistoryEntry> rows = matches();
        assertEquals(before + 1, rows.size());
        // The tables were cleared before the test, so the new match is the only row.
        HistoryEntry row = rows.get(0);
        assertEquals("Fruits", row.subject);
        assertEquals("pt", row.targetLanguage);
        assertEquals(found, row.foundWords);
        assertEquals(1, row.errorCount);
        assertTrue(row.elapsedMillis >= 0);
        // No help was used, so all four flags stay false.
        assertArrayEquals(new boolean[4], row.helpsUsed);
    }

    private static int firstFiller(SubjectActivity game) {
        List<GridCell> cells = game.getCells();
        for (int j = 0; j < cells.size(); j++) {
            // A filler cell belongs to no word, so its word array is empty; -1 if there is none.
            if (cells.get(j).word.length == 0) {
                return j;
            }
        }
        return -1;
    }

    @Test
    public void wordsLieWholeWithoutOverlapInTheChosenDirection() {
        for (String direction : new String[]{"horizontal", "vertical"}) {
            SubjectActivity game = start(direction);
            int size = game.size;
            List<GridCell> cells = game.getCells();
            // The grid is square, size cells by size cells, one GridCell each.
            assertEquals(size * size, cells.size());
            for (char[] word : game.gameState.letters) {
                int first = cellOf(game, word);
                // Horizontal words go one cell right per letter; vertical ones go one row, size
                // cells, down.
                int step = direction.equals("horizontal") ? 1 : size;
                for (int i = 0; i < word.length; i++) {
                    int at = first + i * step;
                    // Each letter sits at its expected cell, and that cell belongs to this word,
                    // so no other word overlaps it.
                    assertTrue(word == cells.get(at).word && word[i] == cells.get(at).letter);
                    // A horizontal word stays in one row: with size 10, a word of three starting
                    // at 17 covers 17 to 19 in row 1, while one starting at 18 would reach row 2
                    // and fail.
                    assertTrue(step == size || at / size == first / size);
                }
            }
        }
    }

    @Test
    public void armedBlockHelpIsDisarmedByAMissAndCannotBePaidWithoutCoins() throws Exception {
        SubjectActivity game = start("ambos");
        TextView price = game.findViewById(R.id.tv_preco_bloqueia);
        // The first click arms the block help and shows its price.
        game.findViewById(R.id.ib_bloqueia).performClick();
        assertEquals("300", price.getText().toString());
        assertTrue(game.blockHelp.armed);

        tap(game, firstFiller(game));
        // errorCount is static, so it counts misses across the whole game state.
        assertEquals(1, GameState.errorCount);
        assertTrue(game.blockHelp.armed);
        // The help stays armed right after the miss and is disarmed only after the looper has run
        // for 250 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertFalse(game.blockHelp.armed);
        assertFalse(game.findViewById(R.id.ib_bloqueia).isActivated());
        assertEquals("", price.getText().toString());

        game.findViewById(R.id.ib_bloqueia).performClick();
        // Clicking twice arms the help again and then tries to pay for it.
        game.findViewById(R.id.ib_bloqueia).performClick();
        // Polls for up to about five seconds for the toast, idling the main looper each round.
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(game.getString(R.string.insufficient_balance), ShadowToast.getTextOfLatestToast());
        // Without coins the help is not recorded as used.
        assertFalse(GameState.helpsUsed[0]);
    }
}
