package app.tools;

import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database3.PhraseDatabase;
import phrases.database.PhraseDatabase_Impl;

/**
 * The phrase database (Room, phrases/database/PhraseDatabase_Impl). Its name and all its SQL are hidden strings:
 * the app's factory stops where Room refuses the empty name; opened in memory, Room runs the Impl's table
 * creation and SQLite refuses the first (empty) CREATE statement.
 */
@RunWith(RobolectricTestRunner.class)
public class PhraseDatabaseTest {

    @Test
    public void factoryStopsAtTheHiddenDatabaseName() {
        Throwable stopped = null;
        try {
            PhraseDatabase.Companion.getPhraseDatabase();
        } catch (IllegalArgumentException e) {
            stopped = e;
        }
        assertTrue(String.valueOf(stopped), stopped != null && stopped.getMessage().contains("empty name"));
    }

    @Test
    public void openingRunsTheImplTableCreationUpToItsHiddenSql() {
        PhraseDatabase_Impl db = new PhraseDatabase_Impl();
        db.init(new DatabaseConfiguration(RuntimeEnvironment.getApplication(), null,
                new FrameworkSQLiteOpenHelperFactory(), new RoomDatabase.MigrationContainer(), null, true,
                RoomDatabase.JournalMode.TRUNCATE, Runnable::run, false, Collections.emptySet()));
        SQLiteException stopped = null;
        try {
            db.getOpenHelper().getWritableDatabase();
        } catch (SQLiteException e) {
            stopped = e;
        }
        assertTrue(stopped != null && Arrays.stream(stopped.getStackTrace()).anyMatch(f ->
                f.getClassName().startsWith("phrases.database.PhraseDatabase_Impl") && f.getMethodName().equals("createAllTables")));
    }
}
