/*
 * Builds one match of the word search: it reads the subject from the intent and the language and
 * direction from the "start" preferences, picks six random entries of the subject's word list,
 * uppercases their target-language forms and hides them in a square grid, and labels six toggle
 * buttons with the device-language forms of the same entries. The grid squares are kept in
 * row-major order in cells and exposed through getCells, and SubjectAdapter receives the activity
 * itself. GameState receives the grid, the letter arrays, the buttons and the adapter, and
 * LetterClickListener routes grid taps to it. The static match counters in GameState are reset
 * before play, and the help buttons are wired to coin spending through CoinsHost and GameSession.
 */
package thiago.translationhunt.activity.subject;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import ads.coins.GoogleMobileAdsConsentManager;
import ads.coins.InterstitialUtil;

import app.binding.ActivityCongratsBinding;
import app.game.BlockHelp;
import app.cells.GridCell;
import app.game.ClickHandler;
import app.game.GameSession;
import app.game.GameState;
import app.game.IconCatalog;
import app.game.LaunchClickListener;
import app.game.LetterClickListener;
import app.history.ui.HistoryDialogClickListener;
import app.prefs.PreferencesHolder;
import app.subject.SubjectAdapter;
import app.words.DiffCallback;

import coins.CoinsHost;

import repository.WalletRepository;

import thiago.translationhunt.R;
import thiago.translationhunt.data.local.db.AppDatabase;

/**
 * The word-search game: six words of the chosen subject, in the chosen language, hidden in a
 * letter grid; the buttons below show the same words in the device language.
 */
public final class SubjectActivity extends AppCompatActivity {

    /**
     * Sizes the words, letters and buttons arrays; buttonIds lists exactly this many ids, one per
     * hidden word.
     */
    private static final int WORD_COUNT = 6;

    /** Rows and columns of the grid: 10, or the length of the longest word if that is more. */
    public int size = 10;

    public GameState gameState;
    public ActivityCongratsBinding board;
    public BlockHelp blockHelp;

    /**
     * One GridCell per square in row-major order, so the cell at row r and column c sits at index
     * r * size + c. fillGrid clears it and refills it.
     */
    private final ArrayList<GridCell> cells = new ArrayList<>();
    /**
     * One generator is shared by the shuffle, the word placement and the filler letters.
     */
    private final Random random = new Random();

    public final ArrayList<GridCell> getCells() {
        return cells;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);

        // The shared preferences are opened only on the first use and reused after that.
        if (PreferencesHolder.prefs == null) {
            PreferencesHolder.prefs = getApplicationContext().getSharedPreferences("start", Context.MODE_PRIVATE);
        }
        SharedPreferences prefs = PreferencesHolder.prefs;
        String subject = getIntent().getStringExtra("título");
        String language = prefs.getString("idioma", "");
        String direction = prefs.getString("direção", "ambos");
        int directionIcon = prefs.getInt("icone", R.drawable.outline_border_inner_24);

        // The word list is the string-array named like the subject's picture.
        Resources resources = getResources();
        // The subject's position in R.array.subjects is used as an index into
        // IconCatalog.drawableIds, so both arrays must list the subjects in the same order.
        int subjectIndex = Arrays.asList(resources.getStringArray(R.array.subjects)).indexOf(subject);
        String listName = resources.getResourceEntryName(IconCatalog.drawableIds[subjectIndex]);
        // The array id is looked up at runtime by that entry name, so each picture needs a
        // string-array with the same name.
        int listId = resources.getIdentifier(listName, "array", getPackageName());
        Locale targetLocale = new Locale(language);
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(targetLocale);
        // A context whose configuration carries the target locale returns the same array in that
        // language, so targetForms[i] and deviceForms[i] are the same word.
        String[] targetForms = createConfigurationContext(configuration).getResources().getStringArray(listId);
        String[] deviceForms = resources.getStringArray(listId);

        // Shuffling every index and taking the first six gives six different entries with no
        // repeats.
        List<Integer> picks = new ArrayList<>();
        for (int i = 0; i < deviceForms.length; i++) {
            picks.add(i);
        }
        Collections.shuffle(picks, random);
        String[] words = new String[WORD_COUNT];
        char[][] letters = new char[WORD_COUNT][];
        for (int k = 0; k < WORD_COUNT; k++) {
            // The word is uppercased by the rules of the target language; for example, Portuguese
            // "maçã" becomes "MAÇÃ". Only the uppercased target form goes into the grid.
            words[k] = targetForms[picks.get(k)].toUpperCase(targetLocale);
            letters[k] = words[k].toCharArray();
            // A 12-letter word raises size from 10 to 12, which gives a 12×12 grid. This
            // guarantees that every word fits in one row or one column.
            size = Math.max(size, letters[k].length);
        }
        // This must run after the loop, because fillGrid sizes its arrays from the final value of
        // size.
        fillGrid(letters, direction);

        ((TextView) findViewById(R.id.tv_titulo)).setText(subject);
        GridView grid = findViewById(R.id.gv_letras);
        int[] buttonIds = {R.id.tb_palavra_0, R.id.tb_palavra_1, R.id.tb_palavra_2,
                R.id.tb_palavra_3, R.id.tb_palavra_4, R.id.tb_palavra_5};
        ToggleButton[] buttons = new ToggleButton[WORD_COUNT];
        for (int k = 0; k < WORD_COUNT; k++) {
            buttons[k] = findViewById(buttonIds[k]);
            String label = deviceForms[picks.get(k)];
            // On and off get the same text, so the label stays the same when the button is
            // checked.
            buttons[k].setTextOn(label);
            buttons[k].setTextOff(label);
            buttons[k].setChecked(false);
            // With clicking turned off, a tap by the user does not toggle the button.
            buttons[k].setClickable(false);
        }
        ImageButton blockButton = findViewById(R.id.ib_bloqueia);
        ImageButton wordsButton = findViewById(R.id.ib_palavras);

        SubjectAdapter adapter = new SubjectAdapter(this);
        // The column count equals size, so the row-major cells list wraps into exactly size rows.
        grid.setNumColumns(size);
        grid.setAdapter(adapter);
        blockHelp = new BlockHelp(blockButton, (TextView) findViewById(R.id.tv_preco_bloqueia));
        gameState = new GameState(this, grid, letters, buttons, blockButton, adapter, subject);
        // BlockHelp is built before GameState exists, so its game is assigned here, after both
        // objects are made.
        blockHelp.game = gameState;
        grid.setOnItemClickListener(new LetterClickListener(gameState));

        // A new match.
        GameState.startTime = System.currentTimeMillis();
        // These counters are static and outlive any single activity, so each new match has to
        // reset them.
        GameState.errorCount = 0;
        GameState.guessedWords.clear();
        Arrays.fill(GameState.helpsUsed, false);

        // Helps.
        GoogleMobileAdsConsentManager consentManager = GoogleMobileAdsConsentManager.Companion.getInstance(this);
        WalletRepository wallet = new WalletRepository(AppDatabase.Companion.getInstance(this).coinsSource());
        CoinsHost coinsHost = new CoinsHost(consentManager, wallet, this, LifecycleOwnerKt.getLifecycleScope(this), null);
        GameSession session = new GameSession(coinsHost);
        DiffCallback diffCallback = new DiffCallback(this, LifecycleOwnerKt.getLifecycleScope(this));
        board = new ActivityCongratsBinding(buttons, wordsButton, (TextView) findViewById(R.id.tv_preco_palavras));
        blockButton.setOnClickListener(new ClickHandler(0, blockHelp, session));
        wordsButton.setOnClickListener(new LaunchClickListener(diffCallback, session, words));

        ImageButton directionButton = findViewById(R.id.ib_direcao);
        directionButton.setImageResource(directionIcon);
        directionButton.setOnClickListener(view -> {
            String[] tema = {getString(R.string.dialog_direction_horizontal),
                    getString(R.string.dialog_direction_vertical), getString(R.string.dialog_direction_both)};
            new AlertDialog.Builder(this, R.style.Theme_TranslationHunt_MyDialogTheme)
                    .setItems(tema, new HistoryDialogClickListener(1, tema, diffCallback))
                    .show();
        });

        // The interstitial shown when the match is over.
        if (consentManager.consentInformation.canRequestAds()) {
            // The interstitial is loaded only when the consent state allows ad requests.
            InterstitialUtil.loadInterstitial(this);
        }
    }

    /**
     * Places the words, without overlap, in the chosen direction(s) (horizontal, vertical or
     * ambos), and fills the other cells with random letters.
     */
    private void fillGrid(char[][] letters, String direction) {
        // Each pass starts from empty arrays, so words placed in a failed pass are thrown away and
        // the whole layout is tried again.
        char[][] grid;
        char[][][] owners;
        boolean placed;
        do {
            grid = new char[size][size];
            owners = new char[size][size][];
            placed = true;
            for (char[] word : letters) {
                if (!place(word, direction, grid, owners)) {
                    placed = false;
                    break;
                }
            }
        } while (!placed);

        cells.clear();
        for (int row = 0; row < size; row++) {
            for (int col = 0; col < size; col++) {
                // A square owned by a word keeps that word's letter and points to its char array.
                // Any other square gets a random letter from A to Z and an empty owner array.
                if (owners[row][col] != null) {
                    cells.add(new GridCell(grid[row][col], owners[row][col]));
                } else {
                    cells.add(new GridCell((char) ('A' + random.nextInt(26)), new char[0]));
                }
            }
        }
    }

    /**
     * Tries up to 200 random positions for one word and writes it into the first position where
     * every square is free. It returns false if none is found.
     */
    private boolean place(char[] word, String direction, char[][] grid, char[][][] owners) {
        for (int attempt = 0; attempt < 200; attempt++) {
            // "vertical" always places the word down a column and "horizontal" always along a row.
            // Any other value, such as the default "ambos", flips a coin on each attempt.
            boolean vertical = "vertical".equals(direction)
                    || (!"horizontal".equals(direction) && random.nextBoolean());
            // The start is bounded so the word ends inside the grid: for size 10 and a 4-letter
            // vertical word, the row is 0–6 and the column is 0–9. Since size is at least the
            // longest word length, the bound is never below 1.
            int row = random.nextInt(vertical ? size - word.length + 1 : size);
            int col = random.nextInt(vertical ? size : size - word.length + 1);
            boolean free = true;
            for (int i = 0; i < word.length && free; i++) {
                // A square counts as free only if no word owns it, so two words never share a
                // square, even where their letters match.
                free = owners[vertical ? row + i : row][vertical ? col : col + i] == null;
            }
            if (free) {
                for (int i = 0; i < word.length; i++) {
                    int r = vertical ? row + i : row;
                    int c = vertical ? col : col + i;
                    grid[r][c] = word[i];
                    // The owner is the word's own array, which tells every square which word it
                    // belongs to.
                    owners[r][c] = word;
                }
                return true;
            }
        }
        return false;
    }
}
