/*
 * Declares the two DAOs as abstract getters that Room implements, and gives out one shared
 * instance through Companion. congratsSource and coinsSource only forward to partidaDao and
 * walletDao, so both names reach the same DAO.
 */
package thiago.translationhunt.data.local.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import ba.CongratsSource;
import ba.LocalDataSource;

/**
 * The app's Room database "translation-hunt" (version 1): the finished matches (table Start) and
 * the coin wallet (table wallet). Room builds the hand-written AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    /**
     * The field is volatile so that a thread that sees it as non-null also sees a fully built
     * database. Double-checked locking in getInstance depends on this.
     */
    private static volatile AppDatabase instance;

    // DAO of the matches
    public abstract CongratsSource partidaDao();

    public final CongratsSource congratsSource() {
        return partidaDao();
    }

    // DAO of the wallet
    public abstract LocalDataSource walletDao();

    public final LocalDataSource coinsSource() {
        return walletDao();
    }

    public static final class Companion {
        private Companion() {
        }

        // One database for the whole process, built from the application context.
        public final AppDatabase getInstance(Context context) {
            // The volatile field is read once into a local, so the fast path needs no lock.
            AppDatabase database = instance;
            if (database == null) {
                // The second check inside the lock stops two threads that both saw null from
                // building two databases.
                synchronized (this) {
                    database = instance;
                    if (database == null) {
                        // The application context is passed, so the shared database never holds on
                        // to the caller's activity.
                        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                                "translation-hunt").build();
                        instance = database;
                    }
                }
            }
            return database;
        }
    }
}
