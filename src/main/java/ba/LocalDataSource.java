/*
 * Reads and writes the wallet row. get maps a read-only query through QueryMapper. upsert goes
 * through write, which binds two longs into a statement and runs it in a transaction.
 */
package ba;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.core.QueryMapper;

import entities.WalletRecord;

/**
 * DAO of the table wallet. Every call blocks, so it must run off the main thread.
 */
public final class LocalDataSource {
    public final RoomDatabase database;

    public LocalDataSource(RoomDatabase database) {
        this.database = database;
    }

    // The wallet row 0, or null while it has never been written.
    public final WalletRecord get() {
        return (WalletRecord) DBUtil.performBlocking(database, true, false, new QueryMapper(5));
    }

    // Writes the row, replacing the one with the same id.
    public final void upsert(WalletRecord record) {
        // OR REPLACE turns a second write with the same id into an overwrite; for example, writing
        // balance 50 for id 0 after balance 20 leaves 50.
        write("INSERT OR REPLACE INTO `wallet` (`id`,`balance`) VALUES (?,?)", record.id, record.balance);
    }

    /**
     * Takes exactly two long parameters, so sql must have exactly two placeholders.
     */
    private void write(final String sql, final long first, final long second) {
        DBUtil.performBlocking(database, false, true, connection -> {
            final SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindLong(1, first);
                statement.bindLong(2, second);
                statement.step();
                return null;
            } finally {
                // Closed in finally, so the statement is released even when step throws.
                statement.close();
            }
        });
    }
}
