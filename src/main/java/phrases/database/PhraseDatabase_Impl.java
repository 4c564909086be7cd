/*
 * Room database implementation that builds, checks and opens one table and four views, and hands
 * out the database's single DAO. createOpenHelper wraps a RoomOpenHelper.Delegate whose callbacks
 * create, drop and validate the schema at schema version 1, and then asks the configured
 * SupportSQLiteOpenHelper factory for the helper. When the database opens, the delegate stores it
 * in mDatabase and starts the invalidation tracker built by createInvalidationTracker, which maps
 * each view to the one table it reads. clearAllTables and phraseDao rely on that helper having
 * been created through the base class first.
 */
package phrases.database;

import android.content.Context;

import app.database3.PhraseDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete database class; the base class calls createOpenHelper and createInvalidationTracker
 * during initialization, so the rest of the schema wiring lives in those two methods.
 */
public final class PhraseDatabase_Impl extends PhraseDatabase {
  /**
   * Lazily created DAO, shared by all callers; volatile so that the unsynchronized null check in
   * phraseDao sees a fully constructed instance.
   */
  private volatile app.db.pages.RouteResolver _phraseDao;

  /**
   * Runs a fixed statement inside a transaction, then, on both success and failure, ends the
   * transaction and runs two follow-up statements on the same connection.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the work below blocks on disk I/O.
    super.assertNotMainThread();
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the base class rather than on _db directly, so the base
      // class's own transaction bookkeeping stays consistent.
      super.beginTransaction();
      _db.execSQL(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 69));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      super.endTransaction();
      // The query's cursor is closed at once because only the statement's side effect is wanted,
      // not its rows.
      _db.query(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 98)).close();
      // The follow-up statement runs only when no transaction is still open on this connection,
      // for example when an outer caller's transaction is not nesting this one.
      if (!_db.inTransaction()) {
        _db.execSQL(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 88));
      }
      throw e;
    }
    // On the success path the transaction is committed here, because setTransactionSuccessful was
    // reached.
    super.endTransaction();
    _db.query(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 67)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 125));
    }
  }

  /**
   * Builds the tracker that notifies observers when tracked data changes; there are no shadow
   * tables, hence the empty map.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Each of the four entries maps a view name to the single underlying table it reads, so a
    // write to that table also invalidates queries on the view.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _columnsPages = new HashSet<String>(1);
    _columnsPages.add(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 13));
    _viewTables.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 37), _columnsPages);
    HashSet<String> _columnsStaticPagesForeign = new HashSet<String>(1);
    _columnsStaticPagesForeign.add(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 159));
    _viewTables.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 153), _columnsStaticPagesForeign);
    HashSet<String> _columnsStaticPages = new HashSet<String>(1);
    _columnsStaticPages.add(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 15));
    _viewTables.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 148), _columnsStaticPages);
    HashSet<String> _columnsTemporaryPages = new HashSet<String>(1);
    _columnsTemporaryPages.add(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 169));
    _viewTables.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 71), _columnsTemporaryPages);
    // The last argument lists the table names the tracker watches directly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 230));
  }

  /**
   * Creates the low-level open helper; the SQL in the delegate runs only when the helper first
   * opens, creates or migrates the database file.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version; a stored version that differs triggers
    // migration handling inside RoomOpenHelper.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS synchronization triggers before any migration runs, so that migration steps
        // do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs the eleven creation statements in the order given; if one throws, the later ones
        // are not executed.
        _db.execSQL(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 33));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 142));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 18));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 242));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 96));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 40));
        _db.execSQL(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 11));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 147));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 197));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 161));
        _db.execSQL(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 205));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs the five drop statements in order; RoomOpenHelper calls this when it needs to
        // discard the existing schema, for example when it falls back to destructive migration.
        _db.execSQL(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 236));
        _db.execSQL(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 200));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 225));
        _db.execSQL(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 110));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 211));
        if (mCallbacks != null) {
          // Registered callbacks must not be null.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // A null entry throws NullPointerException here, and the loop stops at that entry
            // without checking the ones after it.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the tracker is initialized, because tracker setup and
        // later queries go through this reference.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks receive onOpen in registration order, after the tracker is ready, so they
            // can already query and observe the database.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to run after migration, so this callback is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs only when the database file is newly created, after createAllTables, in
            // callback registration order.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Compares the expected table and views with those found in the database.
        final HashMap<String, TableInfo.Column> _columnsPages = new HashMap<String, TableInfo.Column>(7);
        // Each column entry gives the name, the declared type, whether the column is NOT NULL, its
        // position in the primary key (1 for this first column, 0 for the others, which are not
        // part of the key), no default value, and a flag for where the definition comes from.
        _columnsPages.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 76), new TableInfo.Column(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 158), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 82), true, 1, null, 1));
        _columnsPages.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 242), new TableInfo.Column(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 116), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 25), true, 0, null, 1));
        _columnsPages.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 153), new TableInfo.Column(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 152), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 24), true, 0, null, 1));
        _columnsPages.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 112), new TableInfo.Column(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 111), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 139), true, 0, null, 1));
        _columnsPages.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 57), new TableInfo.Column(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 3), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 240), true, 0, null, 1));
        _columnsPages.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 181), new TableInfo.Column(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 212), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 251), true, 0, null, 1));
        // This is the only column declared nullable (false); every other column in the table is
        // NOT NULL.
        _columnsPages.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 31), new TableInfo.Column(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 216), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 241), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPages = new HashSet<TableInfo.Index>(4);
        // All four expected indices are non-unique; the first one covers exactly one column.
        _indicesPages.add(new TableInfo.Index(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 83), false, Arrays.asList(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 182))));
        _indicesPages.add(new TableInfo.Index(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 146), false, Arrays.asList(new String[]{})));
        _indicesPages.add(new TableInfo.Index(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 69), false, Arrays.asList(new String[]{})));
        _indicesPages.add(new TableInfo.Index(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 35), false, Arrays.asList(new String[]{})));
        final TableInfo _infoPages = new TableInfo(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 238), _columnsPages, _foreignKeysPages, _indicesPages);
        // Reads the actual table definition from the database so that columns, foreign keys and
        // indices can be compared with the expected ones through equals.
        final TableInfo _existingPages = TableInfo.read(_db, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 4));
        // The first mismatch ends validation; the failure message joins the expected and found
        // descriptions so that the difference can be seen in the error.
        if (!_infoPages.equals(_existingPages)) {
          return new RoomOpenHelper.ValidationResult(false, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 62) + _infoPages + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 195) + _existingPages);
        }
        // Each view is checked by its name and SQL text, one after another, and checking stops at
        // the first view that differs from what the database holds.
        final ViewInfo _viewPages = new ViewInfo(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 170), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 99));
        final ViewInfo _existingViewPages = ViewInfo.read(_db, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 108));
        if (!_viewPages.equals(_existingViewPages)) {
          return new RoomOpenHelper.ValidationResult(false, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 172) + _viewPages + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 228) + _existingViewPages);
        }
        final ViewInfo _viewStaticPagesForeign = new ViewInfo(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 38), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 182));
        final ViewInfo _existingViewStaticPagesForeign = ViewInfo.read(_db, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 79));
        if (!_viewStaticPagesForeign.equals(_existingViewStaticPagesForeign)) {
          return new RoomOpenHelper.ValidationResult(false, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 95) + _viewStaticPagesForeign + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 238) + _existingViewStaticPagesForeign);
        }
        final ViewInfo _viewStaticPages = new ViewInfo(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 1), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 191));
        final ViewInfo _existingViewStaticPages = ViewInfo.read(_db, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 64));
        if (!_viewStaticPages.equals(_existingViewStaticPages)) {
          return new RoomOpenHelper.ValidationResult(false, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 190) + _viewStaticPages + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 14) + _existingViewStaticPages);
        }
        final ViewInfo _viewTemporaryPages = new ViewInfo(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 181), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 119));
        final ViewInfo _existingViewTemporaryPages = ViewInfo.read(_db, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 39));
        if (!_viewTemporaryPages.equals(_existingViewTemporaryPages)) {
          return new RoomOpenHelper.ValidationResult(false, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 17) + _viewTemporaryPages + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 39) + _existingViewTemporaryPages);
        }
        // Reached only when the table and all four views match, so the message is null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 124), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 10));
    // The context is required for the open helper to locate the database file, so a missing one
    // fails early with IllegalArgumentException.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name is passed through unchanged; for SupportSQLiteOpenHelper a null name means an
    // in-memory database. Both boolean flags are turned off.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory in the configuration decides which SQLite implementation backs the helper; this
    // class only supplies the callback and settings.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells Room which type converters each DAO needs; the one DAO is listed with an empty list, so
   * none have to be supplied when the database is built.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(app.db.pages.RouteResolver.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns the single DAO instance for this database object, creating it on first use.
   */
  @Override
  public app.db.pages.RouteResolver phraseDao() {
    // Fast path without locking once the instance exists; it is safe only because the field is
    // volatile.
    if (_phraseDao != null) {
      return _phraseDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock stops two threads that both missed on the fast
        // path from each creating an instance; the later one gets the instance the earlier one
        // stored.
        if(_phraseDao == null) {
          _phraseDao = new app.db.pages.PageDaoImpl(this);
        }
        return _phraseDao;
      }
    }
  }
}
