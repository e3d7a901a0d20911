/*
 * Robolectric tests of the matches DAO against the real process-wide Room database. One test
 * inserts two rows, reads them back, checks every field and deletes one. The other checks the
 * schema of AppDatabaseOpenDelegate against the database Room created. Room rejects queries on the
 * main thread by default, so all database work goes through onIo, which runs it on another thread
 * and waits.
 */
package ba;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;

import app.history.HistoryEntry;

import db.generated.AppDatabaseOpenDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import thiago.translationhunt.data.local.db.AppDatabase;
import thiago.translationhunt.data.local.db.AppDatabase_Impl;

@RunWith(RobolectricTestRunner.class)
public class CongratsSourceTest {

    @Test
    public void insertAlwaysAddsGetAllIsNewestFirstFieldsRoundTripAndDeleteByUid() throws Exception {
        CongratsSource dao = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).partidaDao();
        // The database is a process-wide singleton, so rows of earlier tests may be there: these
        // two are dated after them.
        long later = System.currentTimeMillis() + 3_600_000L;
        // The row count before inserting lets the test assert exact growth without knowing what
        // earlier tests saved.
        int before = onIo(dao::getAll).size();
        HistoryEntry entry = new HistoryEntry();
        entry.subject = "Fruits";
        entry.date = later;
        entry.targetLanguage = "pt";
        entry.foundWords = new ArrayList<>(Arrays.asList("MAÇÃ", "UVA"));
        entry.elapsedMillis = 65000L;
        entry.errorCount = 3;
        entry.helpsUsed = new boolean[] {true, false, false, true};
        // The same object is inserted twice, with a new date and a null helpsUsed the second time.
        // The distinct uids asserted below show that the second insert adds a row and does not
        // replace the first.
        List<HistoryEntry> rows = onIo(() -> {
            dao.insert(entry);
            entry.date = later + 1;
            entry.helpsUsed = null;
            dao.insert(entry);
            return dao.getAll();
        });

        assertEquals(before + 2, rows.size());
        // getAll returns newest first, and both rows are dated an hour ahead, so they come back at
        // positions 0 and 1.
        HistoryEntry newest = rows.get(0);
        HistoryEntry older = rows.get(1);
        assertEquals(later + 1, (long) newest.date);
        // A null helpsUsed is stored and read back as null, not as an empty array.
        assertNull(newest.helpsUsed);
        assertNotEquals(newest.uid, older.uid);
        assertEquals("Fruits", older.subject);
        assertEquals("pt", older.targetLanguage);
        assertEquals(Arrays.asList("MAÇÃ", "UVA"), older.foundWords);
        assertEquals(65000L, (long) older.elapsedMillis);
        assertEquals(3, older.errorCount);
        assertArrayEquals(new boolean[] {true, false, false, true}, older.helpsUsed);

        List<HistoryEntry> left = onIo(() -> {
            // Deleting by the older row's uid leaves the newer row at the top, with the total one
            // above the starting count.
            dao.delete(older);
            return dao.getAll();
        });
        assertEquals(before + 1, left.size());
        assertEquals(newest.uid, left.get(0).uid);
    }

    @Test
    public void firstCommitSchemaValidatesAgainstTheCreatedDatabase() throws Exception {
        AppDatabase database = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        // onValidateSchema runs on a connection of the database that was actually created, so any
        // difference between the declared and real schema shows up in the result.
        RoomOpenDelegate.ValidationResult result = onIo(() -> DBUtil.performBlocking(database, true, false,
                connection -> new AppDatabaseOpenDelegate((AppDatabase_Impl) database).onValidateSchema(connection)));
        // expectedFoundMsg becomes the failure message, showing the expected and found schema.
        assertTrue(result.expectedFoundMsg, result.isValid);
    }

    private static <T> T onIo(Callable<T> work) throws Exception {
        // Each call makes a new single-thread executor. get() blocks the test until the work ends
        // and rethrows any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
