/*
 * Runs one of two game steps chosen by kind, either directly through run or as a Kotlin Function0
 * through invoke. Kind 9 takes a BlockHelp as arg and kind 10 a GameState; any other kind does
 * nothing.
 */
package app.game;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

import ba.CongratsSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cells.GridCell;

import thiago.translationhunt.activity.CongratsActivity;
import thiago.translationhunt.activity.subject.SubjectActivity;
import thiago.translationhunt.data.local.db.AppDatabase;

/**
 * The game's follow-up actions. Kind 9: the block help was paid, so the letters that belong to
 * no word are hidden. Kind 10: every word was found, so the match is saved off the main thread,
 * then the result screen opens and the game finishes.
 */
public final class GameAction implements Function0<Unit> {

    public final int kind;
    public final Object arg;

    public GameAction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public final void run() {
        switch (kind) {
            case 9: {
                BlockHelp blockControl = (BlockHelp) arg;
                GameState game = blockControl.game;
                // Index 0 of the shared helpsUsed flags marks the block help; WordsJob sets index
                // 1 for the words help.
                GameState.helpsUsed[0] = true;
                // Disarmed before being disabled, so the button ends up neither activated nor
                // showing a price.
                blockControl.disarm();
                blockControl.button.setEnabled(false);
                List<GridCell> cells = game.activity.getCells();
                // Cell j maps to child j because the adapter shows every cell at once; getChildAt
                // returns null for a position with no child, and that position is skipped.
                for (int j = 0; j < cells.size(); j++) {
                    View child = game.grid.getChildAt(j);
                    if (cells.get(j).word.length == 0 && child != null) {
                        // INVISIBLE keeps each cell's space, so the grid does not shift; for
                        // example, with 36 cells of which 20 belong to words, 16 disappear.
                        child.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            }
            case 10: {
                final GameState game = (GameState) arg;
                final SubjectActivity activity = game.activity;
                // No more taps once the match is over.
                game.grid.setOnItemClickListener(null);
                final CongratsSource data = AppDatabase.Companion.getInstance(activity).congratsSource();
                // The subject and start time are read here on the main thread, not inside the
                // worker thread.
                final SaveMatchTask task = new SaveMatchTask(game, GameState.subject, GameState.startTime, data);
                // Every CongratsSource call blocks, so the save runs on a new thread named
                // save-match.
                new Thread(() -> {
                    task.run();
                    // Posting to the main looper runs the screen change only after the save has
                    // returned, so the result screen's list already holds this match.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        activity.startActivity(new Intent(activity, CongratsActivity.class));
                        activity.finish();
                    });
                }, "save-match").start();
                break;
            }
        }
    }

    @Override
    public final Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
