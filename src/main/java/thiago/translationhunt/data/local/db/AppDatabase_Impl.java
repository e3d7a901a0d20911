/*
 * Supplies Room with the schema delegate, the tables it tracks for changes, and the two DAO
 * objects. Each DAO comes from a ProviderFactory (index 0 for the matches, 1 for the wallet)
 * wrapped in a Kotlin lazy. It is created on the first getValue and the same object is returned
 * after that.
 */
package thiago.translationhunt.data.local.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import ba.CongratsSource;
import ba.LocalDataSource;

import db.generated.AppDatabaseOpenDelegate;
import db.generated.ProviderFactory;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * What Room's compiler would generate for AppDatabase: the schema (AppDatabaseOpenDelegate), the
 * tracked tables, and the DAOs, each built once on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private final Lazy<Object> partidaDao = LazyKt.lazy(new ProviderFactory(this, 0));
    private final Lazy<Object> walletDao = LazyKt.lazy(new ProviderFactory(this, 1));

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Change tracking covers the "Start" and "wallet" tables. The two empty maps mean there
        // are no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "Start", "wallet");
    }

    @Override
    public void clearAllTables() {
        // Empties both tables; false tells Room the tables have no foreign keys to handle.
        performClear(false, "Start", "wallet");
    }

    // Called by the open delegate once the connection is open.
    public final void initInvalidationTracker(SQLiteConnection connection) {
        // Forwards to Room so the tracker starts watching on the newly opened connection.
        internalInitInvalidationTracker(connection);
    }

    @Override
    public CongratsSource partidaDao() {
        // The lazy holds an Object, so the value is cast to the DAO type.
        return (CongratsSource) partidaDao.getValue();
    }

    @Override
    public LocalDataSource walletDao() {
        return (LocalDataSource) walletDao.getValue();
    }
}
