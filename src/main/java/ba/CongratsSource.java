/*
 * Runs reads and writes on the RoomDatabase held in entries through DBUtil.performBlocking. Reads
 * are flagged read-only and run outside a transaction, while writes run inside one. getAll maps
 * rows through QueryMapper, and snapshot and load return that same list.
 */
package ba;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.core.QueryMapper;
import app.history.HistoryEntry;
import app.writer.HistoryWriter;

import java.util.List;

/**
 * DAO of the table Start (the finished matches). Every call blocks, so it must run off the main
 * thread.
 */
public final class CongratsSource {
    // the database the statements run on
    public final RoomDatabase entries;

    public CongratsSource(RoomDatabase database) {
        this.entries = database;
    }

    // Every match, newest first.
    @SuppressWarnings("unchecked")
    public final List<HistoryEntry> getAll() {
        // true, false: a read-only call made outside a transaction.
        return (List<HistoryEntry>) DBUtil.performBlocking(entries, true, false, new QueryMapper(this));
    }

    public final List<HistoryEntry> snapshot() {
        return getAll();
    }

    // Same list as getAll, for the result screen (its first row is the match just saved).
    public final List<HistoryEntry> load() {
        return getAll();
    }

    // Always adds a new row; the entry's uid is not used.
    public final void insert(HistoryEntry entry) {
        // false, true: a write run in a transaction, with the single entry wrapped in an array for
        // HistoryWriter kind 2.
        DBUtil.performBlocking(entries, false, true, new HistoryWriter(2, this, new HistoryEntry[]{entry}));
    }

    public final void delete(HistoryEntry entry) {
        // Only uid is read; an entry still at uid 0, never stored, matches no row.
        final int uid = entry.uid;
        DBUtil.performBlocking(entries, false, true, connection -> {
            final SQLiteStatement statement = connection.prepare("DELETE FROM `Start` WHERE `uid` = ?");
            try {
                statement.bindLong(1, uid);
                // Deleting a uid that is not present removes nothing and does not throw.
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        });
    }
}
