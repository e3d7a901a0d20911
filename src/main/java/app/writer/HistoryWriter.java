/*
 * Writes HistoryEntry rows with one prepared INSERT that is reset and rebound for each entry, then
 * closed in a finally block even when a step throws. Nullable fields go through bindText and
 * bindLong, which bind SQL NULL for null. foundWords and helpsUsed are first flattened to
 * comma-joined text.
 */
package app.writer;

import android.text.TextUtils;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.history.HistoryEntry;

import ba.CongratsSource;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A write on the matches table, run by DBUtil.performBlocking with the connection. Kind 2 inserts
 * each entry as a new row (the database assigns the uid).
 */
public final class HistoryWriter implements Function1<SQLiteConnection, Object> {
    public final int kind;
    public final CongratsSource source;
    public final HistoryEntry[] entries;

    public HistoryWriter(int kind, CongratsSource source, HistoryEntry[] entries) {
        this.kind = kind;
        this.source = source;
        this.entries = entries;
    }

    @Override
    public final Object invoke(SQLiteConnection connection) {
        switch (kind) {
            case 2:
                final SQLiteStatement statement = connection.prepare("INSERT INTO `Start` (`assunto_escolhido`,"
                        + "`data_partida`,`idioma_traducao`,`palavras_encontradas`,`duracao_segundos`,"
                        + "`tentativas_erradas`,`ajudas_usadas`) VALUES (?,?,?,?,?,?,?)");
                try {
                    for (HistoryEntry entry : entries) {
                        // reset returns the statement to its start after the previous step, and
                        // clearBindings drops the old values, so nothing from one entry carries
                        // into the next.
                        statement.reset();
                        statement.clearBindings();
                        bindText(statement, 1, entry.subject);
                        bindLong(statement, 2, entry.date);
                        bindText(statement, 3, entry.targetLanguage);
                        // For example, [cat, dog] is stored as cat,dog; an empty list gives an
                        // empty string, not NULL.
                        bindText(statement, 4, entry.foundWords == null ? null : TextUtils.join(",", entry.foundWords));
                        bindLong(statement, 5, entry.elapsedMillis);
                        // errorCount is an int and can't be null, so it is bound directly.
                        statement.bindLong(6, entry.errorCount);
                        bindText(statement, 7, joinFlags(entry.helpsUsed));
                        statement.step();
                    }
                } finally {
                    statement.close();
                }
                return null;
            default:
                // An unknown kind fails at once, before any statement is prepared.
                throw new IllegalArgumentException("HistoryWriter kind " + kind);
        }
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    private static void bindLong(SQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    // "true,false,false,true"; null stays null (read back as a null array).
    private static String joinFlags(boolean[] flags) {
        if (flags == null) {
            return null;
        }
        final ArrayList<String> parts = new ArrayList<>(flags.length);
        for (boolean flag : flags) {
            parts.add(String.valueOf(flag));
        }
        // An empty array gives an empty string, which is stored differently from the NULL that a
        // null array gives.
        return TextUtils.join(",", parts);
    }
}
