package app.game;

import android.view.View;
import android.widget.GridView;
import android.widget.ToggleButton;

import java.util.ArrayList;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.subject.SubjectActivity;

import app.history.HistoryEntry;
import app.subject.SubjectAdapter;

/**
 * Views and selection live on the instance, while the error count, start time, subject, helps used
 * and guessed words are static and shared by every instance.
 */
public final class GameState  {

    public final SubjectActivity activity;

    public final GridView grid;
    public final char[][] letters;
    public final ToggleButton[] buttons;
    public final View blockButton;
    public final SubjectAdapter adapter;

    public final int[] colorIds = {R.color.posi_f, R.color.posi_e, R.color.posi_d, R.color.posi_c, R.color.posi_b, R.color.posi_a};
    /**
     * Six slots matching the six colorIds, so a game supports at most six target words.
     */
    public final boolean[] selected = new boolean[6];
    public final HistoryEntry result = new HistoryEntry();

    public static boolean[] helpsUsed = new boolean[4];
    public static int errorCount;
    public static Long startTime;
    public static String subject;
    public static ArrayList<String> guessedWords = new ArrayList<>();

    public GameState(SubjectActivity activity, GridView grid, char[][] letters, ToggleButton[] buttons, View blockButton, SubjectAdapter adapter, String subject) {
        this.activity = activity;
        this.grid = grid;
        this.letters = letters;
        this.buttons = buttons;
        this.blockButton = blockButton;
        this.adapter = adapter;
        // Each new instance overwrites the static subject.
        GameState.subject = subject;
    }
}
