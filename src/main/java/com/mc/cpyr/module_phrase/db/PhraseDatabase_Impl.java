/*
 * Supplies the Room implementation of PhraseDatabase: the SQLite open helper, the create, drop and
 * check steps for schema version 1, an invalidation tracker that links four views to their base
 * table, and a lazily built PhraseDao. Room calls createOpenHelper with its configuration, which
 * wraps an OpenHelperDelegate in a RoomOpenHelper; that helper then drives the delegate's
 * callbacks as the file is created, migrated, validated and opened. onOpen stores the live handle
 * in mDatabase and starts invalidation tracking before any user callback runs. The schema checked
 * in onValidateSchema and the view-to-table map in createInvalidationTracker must stay in step
 * with the statements run by createAllTables.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.phrase.data.local.db.dao.PhraseDao;
import app.phrase.data.local.db.dao.PhraseDao_Impl;

public final class PhraseDatabase_Impl extends PhraseDatabase {

    /**
     * Cached DAO instance; volatile so that the unlocked null check in phraseDao sees a fully
     * constructed object published by another thread.
     */
    public volatile PhraseDao _phraseDao;

    /**
     * Receives RoomOpenHelper's lifecycle calls; the version given here (1 from createOpenHelper)
     * is what Room compares with the file's stored version to choose between create, migrate and
     * plain open.
     */
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // Runs five stored statements in order; Room reaches this on a destructive fallback
            // migration, after which createAllTables rebuilds the schema, so these must undo what
            // that method makes.
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 125));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 106));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 219));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 94));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 225));
            // mCallbacks is null when no callbacks were added, hence the guard in each notifier;
            // callbacks are told only after all five statements succeed.
            if (mCallbacks != null) {
                int size = mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    mCallbacks.get(i).onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // createAllTables has already run by the time Room calls this, so callbacks receive a
            // database that already holds the schema.
            if (mCallbacks != null) {
                int size = mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    mCallbacks.get(i).onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // Order matters: the handle is stored and tracking is initialised before user
            // callbacks run, so any write a callback makes is seen by the tracker.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            if (mCallbacks != null) {
                int size = mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    mCallbacks.get(i).onOpen(db);
                }
            }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // Room's helper removes FTS content-sync triggers before migrations run, so they
            // cannot fire against tables that are half migrated.
            DBUtil.dropFtsSyncTriggers(db);
        }

        /**
         * No extra work is needed after migration; validation follows separately.
         */
        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Expected columns of the single table, seven in all; each TableInfo.Column takes
            // name, type, not-null flag, primary-key position, default value and where the column
            // was declared.
            HashMap<String, TableInfo.Column> hashMap = new HashMap<>(7);
            // Primary-key position 1 marks this as the only key column; every other entry passes
            // 0.
            hashMap.put(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 177), new TableInfo.Column(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 35), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 195), true, 1, null, 1));
            hashMap.put(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 166), new TableInfo.Column(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 130), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 244), true, 0, null, 1));
            hashMap.put(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 55), new TableInfo.Column(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 226), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 229), true, 0, null, 1));
            hashMap.put(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 49), new TableInfo.Column(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 189), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 255), true, 0, null, 1));
            hashMap.put(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 181), new TableInfo.Column(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 8), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 193), true, 0, null, 1));
            hashMap.put(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 244), new TableInfo.Column(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 64), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 117), true, 0, null, 1));
            // The only column declared nullable (not-null flag false); a NOT NULL constraint on it
            // in the file would fail the check.
            hashMap.put(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 81), new TableInfo.Column(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 207), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 179), false, 0, null, 1));
            // No foreign keys are expected; a file whose table declares any would not compare
            // equal.
            HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
            // Four indices, each non-unique and over one column.
            HashSet<TableInfo.Index> hashSet2 = new HashSet<>(4);
            hashSet2.add(new TableInfo.Index(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 225), false, Arrays.asList(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 230))));
            hashSet2.add(new TableInfo.Index(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 18), false, Arrays.asList(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 223))));
            hashSet2.add(new TableInfo.Index(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 75), false, Arrays.asList(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 192))));
            hashSet2.add(new TableInfo.Index(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 131), false, Arrays.asList(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 78))));
            // The expected and stored descriptions are built from separate strings, so a change to
            // the table name must be made in both places.
            TableInfo expectedTable = new TableInfo(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 51), hashMap, hashSet, hashSet2);
            // Reads the table's actual columns, keys and indices from the open file; equals
            // compares them with the expected description.
            TableInfo existingTable = TableInfo.read(db, oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 113));
            if (!expectedTable.equals(existingTable)) {
                // On mismatch the result carries a message of expected description, a separator
                // and found description; Room refuses the open with that text rather than running
                // on a schema it does not match.
                return new RoomOpenHelper.ValidationResult(false, oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 2) + expectedTable + oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 229) + existingTable);
            }
            // Each view is checked by name and defining SQL text, one after another; the first
            // mismatch returns and the rest are not read.
            ViewInfo expectedView = new ViewInfo(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 195), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 177));
            ViewInfo existingView = ViewInfo.read(db, oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 152));
            if (!expectedView.equals(existingView)) {
                return new RoomOpenHelper.ValidationResult(false, oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 40) + expectedView + oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 205) + existingView);
            }
            ViewInfo expectedView2 = new ViewInfo(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 151), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 160));
            ViewInfo existingView2 = ViewInfo.read(db, oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 21));
            if (!expectedView2.equals(existingView2)) {
                return new RoomOpenHelper.ValidationResult(false, oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 159) + expectedView2 + oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 88) + existingView2);
            }
            ViewInfo expectedView3 = new ViewInfo(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 202), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 45));
            ViewInfo existingView3 = ViewInfo.read(db, oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 106));
            if (!expectedView3.equals(existingView3)) {
                return new RoomOpenHelper.ValidationResult(false, oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 238) + expectedView3 + oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 251) + existingView3);
            }
            ViewInfo expectedView4 = new ViewInfo(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 74), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 159));
            ViewInfo existingView4 = ViewInfo.read(db, oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 27));
            if (!expectedView4.equals(existingView4)) {
                return new RoomOpenHelper.ValidationResult(false, oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 11) + expectedView4 + oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 232) + existingView4);
            }
            // Reached only when the table and all four views matched.
            return new RoomOpenHelper.ValidationResult(true, null);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // Eleven stored statements run in order on a freshly created file; whatever they
            // create must equal what onValidateSchema expects, or a later open fails validation.
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 3));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 232));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 128));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 146));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 223));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 222));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 27));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 169));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 117));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 168));
            db.execSQL(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 30));
        }
    }

    @Override
    public PhraseDao phraseDao() {
        PhraseDao dao;
        // Fast path without locking once the DAO exists.
        if (this._phraseDao != null) {
            return this._phraseDao;
        }
        // Second null check inside the lock ensures only one PhraseDao_Impl is ever built even
        // when two threads pass the first check together.
        synchronized (this) {
            if (this._phraseDao == null) {
                this._phraseDao = new PhraseDao_Impl(this);
            }
            dao = this._phraseDao;
        }
        return dao;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table map: no table here is backed by another for change tracking.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        // Four views, each mapped to a set holding one underlying table, so a write to that table
        // also notifies observers of the view.
        HashMap<String, Set<String>> viewTables = new HashMap<>(4);
        HashSet<String> viewTables1 = new HashSet<>(1);
        viewTables1.add(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 43));
        viewTables.put(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 76), viewTables1);
        HashSet<String> viewTables2 = new HashSet<>(1);
        viewTables2.add(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 185));
        viewTables.put(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 218), viewTables2);
        HashSet<String> viewTables3 = new HashSet<>(1);
        viewTables3.add(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 96));
        viewTables.put(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 37), viewTables3);
        HashSet<String> viewTables4 = new HashSet<>(1);
        viewTables4.add(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(new byte[]{}, 47));
        viewTables.put(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 199), viewTables4);
        // The final argument is the one table name tracked directly; the views above are resolved
        // through it.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 135));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Combines the configured factory, context and file name with a RoomOpenHelper holding the
        // delegate and two hash strings; Room stores the first hash in the file and compares it on
        // open to detect a schema change made without a version bump.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new OpenHelperDelegate(1), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 207), oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(new byte[]{}, 170))).build());
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps PhraseDao to the converter classes it requires, so Room can check at build time
        // that each one was supplied to the builder.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(PhraseDao.class, PhraseDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
