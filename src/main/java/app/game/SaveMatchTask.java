/*
 * Fills the GameState's HistoryEntry from the static match counters, the stored idioma preference,
 * and the time elapsed since the static GameState.startTime. It writes the entry with a
 * HistoryWriter through DBUtil.performBlocking, then takes a snapshot from the source and posts it
 * in a DispatchRunnable to the main looper. Any exception is logged, and the remaining steps are
 * skipped.
 */
package app.game;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;

import ba.CongratsSource;
import app.dispatch.DispatchRunnable;
import app.history.HistoryEntry;
import app.prefs.PreferencesHolder;
import app.writer.HistoryWriter;

/**
 * Saves the finished match to the database and posts the updated list to the main thread.
 */
public final class SaveMatchTask implements Runnable {

    public final GameState game;

    public final String subject;
    public final long startTime;

    public final CongratsSource data;

    public SaveMatchTask(GameState gameState, String subject, long startTime, CongratsSource data) {
        this.game = gameState;
        this.subject = subject;
        this.startTime = startTime;
        this.data = data;
    }

    @Override
    public final void run() {

        HistoryEntry result = game.result;
        try {
            result.errorCount = GameState.errorCount;
            result.subject = subject;
            result.date = startTime;

            SharedPreferences prefs = PreferencesHolder.prefs;
            if (prefs == null) {
                // If prefs is unset this throws. The catch below turns that into a log line, so
                // nothing is saved or posted.
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            String string = prefs.getString("idioma", "");
            String str = string == null ? "" : string;
            result.targetLanguage = str;
            // This uses the static GameState.startTime, not the startTime field stored as date. A
            // null static fails on unboxing and lands in the catch.
            result.elapsedMillis = System.currentTimeMillis() - GameState.startTime;
            // The entry holds references to the shared static array and list, so later changes to
            // them also show through it.
            result.helpsUsed = GameState.helpsUsed;
            result.foundWords = GameState.guessedWords;

            DBUtil.performBlocking(data.entries, false, true, new HistoryWriter(2, data, new HistoryEntry[]{result}));

            final List<HistoryEntry> snapshot = data.snapshot();

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new DispatchRunnable(game, snapshot));

        } catch (Exception e) {
            Log.d("Partida", "Erro ao inserir partida: " + e.getMessage());

        }
    }
}
