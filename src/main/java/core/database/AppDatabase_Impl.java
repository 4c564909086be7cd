/*
 * Implements the Room database on top of AppDatabase. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, opens and validates a single three-column table, then hands the
 * resulting configuration to the configured SQLite helper factory. clearAllTables empties that
 * table inside a transaction and then runs follow-up statements outside it. getPageDao lazily
 * builds one ItemDaoImpl bound to this database and shares it across threads through a volatile
 * field.
 */
package core.database;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.catalog.entry.ItemDaoImpl;
import app.catalog.entry.RecordDao;
import app.util.text.codec.internal.StringDecoder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  public final static int ZERO_OFFSET = 0;

  /**
   * Volatile so a thread that skips the lock in getPageDao still sees a fully constructed DAO
   * published by another thread.
   */
  public volatile RecordDao _pageDao;

  @Override
  public void clearAllTables() {
    // Room's check throws if called on the main thread, unless the database allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The clearing statement runs inside a transaction so it commits as one unit.
      super.beginTransaction();
      _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
      }, 130));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // Close the transaction out the same way as on success, then rethrow.
      super.endTransaction();
      // The cursor is closed at once; only the side effect of running the query matters.
      _db.query(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
      }, 133)).close();
      // The follow-up statement runs only when no enclosing transaction is still open on this
      // connection.
      if (!_db.inTransaction()) {
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
        }, 101));
      }
      // Cleanup runs first, then the original failure reaches the caller unchanged.
      throw e;
    }
    super.endTransaction();
    _db.query(StringDecoder.decode(new byte[]{
    }, 207)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(
              new byte[]{}, 198));
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker watches only the named table, with no shadow tables or
    // views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 34));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(
          DatabaseConfiguration configuration) {
    // The value passed to Delegate is the schema version that RoomOpenHelper compares with the
    // stored version to choose between creating and migrating.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(
              SupportSQLiteDatabase _db) {
        // These three statements run only when a fresh database is created.
        _db.execSQL(StringDecoder.decode(new byte[]{
        }, 213));
        _db.execSQL(StringDecoder.decode(new byte[]{
        }, 224));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 19));
      }

      @Override
      public void dropAllTables(
              SupportSQLiteDatabase _db) {
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
        }, 156));
        // After the drop, each registered callback is only checked for null; a null entry throws
        // NullPointerException.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(
              SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(
              SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker is set up before callbacks run, so
        // callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(
              SupportSQLiteDatabase _db) {
        // Full-text-search sync triggers are dropped before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(
              SupportSQLiteDatabase _db) {

      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
              SupportSQLiteDatabase _db) {
        // Expected columns: the first is nullable and is position 1 of the primary key; the other
        // two are not null and outside the key.
        final HashMap<String, TableInfo.Column> _columnsEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsEntity.put(StringDecoder.decode(new byte[]{}, 151), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 69), StringDecoder.decode(new byte[]{}, 171), false, 1, null, 1));
        _columnsEntity.put(StringDecoder.decode(new byte[]{}, 218), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 84), true, 0, null, 1));
        _columnsEntity.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
        }, 253), new TableInfo.Column(StringDecoder.decode(new byte[]{
        }, 244), StringDecoder.decode(new byte[]{
        }, 57), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntity = new TableInfo(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
        }, 89), _columnsEntity, _foreignKeysEntity, _indicesEntity);
        final TableInfo _existingEntity = TableInfo.read(_db, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
        }, 66));
        // A mismatch yields an invalid result carrying both the expected and the found table
        // descriptions, which makes RoomOpenHelper reject the open.
        if (!_infoEntity.equals(_existingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 94) + _infoEntity + StringDecoder.decode(new byte[]{}, 24) + _existingEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 153));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked before any SQLite configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context,
            _name, _openCallback, false, false);
    // The factory from the Room configuration builds the actual SQLite open helper.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecordDao is mapped to an empty list, so it requires no type converters.
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RecordDao getPageDao() {
    // Double-checked lazy creation of the DAO.
    if (_pageDao != null) {
      return _pageDao;
    } else {
      // The second null check under the lock stops two racing threads from each creating an
      // ItemDaoImpl. The unlocked check above skips locking once the DAO exists.
      synchronized (this) {
        if (_pageDao == null) {
          _pageDao = new ItemDaoImpl(this);
        }
        return _pageDao;
      }
    }
  }
}
