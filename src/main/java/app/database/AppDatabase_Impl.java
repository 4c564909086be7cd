/*
 * Builds and manages a Room database. It supplies the open helper whose delegate creates, drops
 * and validates the schema, the invalidation tracker that watches two tables, a routine that
 * empties the tables, and two lazily built data-access objects. Room calls createOpenHelper first,
 * and the delegate's onOpen then stores the open database in mDatabase and starts invalidation
 * tracking, which the DAOs and clearAllTables use. All SQL text and all table and column names are
 * returned by decode calls at the point of use. The two DAO fields are the only per-instance state
 * here, and each is built at most once under a lock on this object.
 */
package app.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.repo.lookup.KeyResolver;
import core.repo.local.junk.lookup.KeyResolverImpl;
import app.repo.lookup.RecordDaoImpl;
import app.repo.lookup.RecordLookup;
import core.util.text.strings.StringLookup;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, created on the first call to junkDbDao. It is volatile so a thread that reads it
  // without the lock sees a fully constructed object.
  private volatile RecordLookup _junkDbDao;

  // Cached DAO for junkVersionDao, kept under the same rules as _junkDbDao.
  private volatile KeyResolver _junkVersionDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. An existing file with another version makes
    // RoomOpenHelper migrate, with onPreMigrate and onPostMigrate around the steps, and then call
    // onValidateSchema. The two strings after the delegate are the identity and legacy hash
    // arguments that RoomOpenHelper takes.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created, before the onCreate callbacks. The nine
        // statements execute in this fixed order.
        _db.execSQL(StringLookup.StringDecoder.decode(new byte[] {  }, 210));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 77));
        _db.execSQL(StringLookup.StringDecoder.decode(new byte[] {  }, 28));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 109));
        _db.execSQL(StringLookup.StringDecoder.decode(new byte[] {  }, 230));
        _db.execSQL(StringLookup.StringDecoder.decode(new byte[] {  }, 179));
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 104));
        _db.execSQL(StringLookup.StringDecoder.decode(new byte[] {  }, 60));
        _db.execSQL(StringLookup.StringDecoder.decode(new byte[] {  }, 33));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs two statements when Room discards the schema, for example during destructive
        // migration, before the callback entries are checked.
        _db.execSQL(StringLookup.StringDecoder.decode(new byte[] {  }, 57));
        _db.execSQL(StringLookup.StringDecoder.decode(new byte[] {  }, 118));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks have no work here; each entry must still be present.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so registered callbacks find the schema already built. The
        // null check covers a configuration without callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before invalidation tracking starts and before the callbacks run, so
        // both work against the database that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers through Room's helper before any migration
        // statements run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, type, notNull, primary-key position, default value and origin.
        // Here every column is nullable with no default. Position 1 marks the first column as the
        // only primary key column, and 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(10);
        _columnsRecord.put(StringLookup.StringDecoder.decode(new byte[] {  }, 172), new TableInfo.Column(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 94), StringLookup.StringDecoder.decode(new byte[] {  }, 76), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(StringLookup.StringDecoder.decode(new byte[] {  }, 218), new TableInfo.Column(StringLookup.StringDecoder.decode(new byte[] {  }, 14), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 230), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(StringLookup.StringDecoder.decode(new byte[] {  }, 171), new TableInfo.Column(StringLookup.StringDecoder.decode(new byte[] {  }, 25), StringLookup.StringDecoder.decode(new byte[] {  }, 217), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(StringLookup.StringDecoder.decode(new byte[] {  }, 236), new TableInfo.Column(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 39), StringLookup.StringDecoder.decode(new byte[] {  }, 203), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 196), new TableInfo.Column(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 170), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 200), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 213), new TableInfo.Column(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 196), StringLookup.StringDecoder.decode(new byte[] {  }, 164), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 176), new TableInfo.Column(StringLookup.StringDecoder.decode(new byte[] {  }, 106), StringLookup.StringDecoder.decode(new byte[] {  }, 84), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 172), new TableInfo.Column(StringLookup.StringDecoder.decode(new byte[] {  }, 107), StringLookup.StringDecoder.decode(new byte[] {  }, 186), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(StringLookup.StringDecoder.decode(new byte[] {  }, 221), new TableInfo.Column(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 153), StringLookup.StringDecoder.decode(new byte[] {  }, 103), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 250), new TableInfo.Column(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 239), StringLookup.StringDecoder.decode(new byte[] {  }, 190), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The first table declares no foreign keys, so the existing table must have none either
        // for equals to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
        // Five indexes are expected. false marks each one as non-unique.
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(5);
        _indicesRecord.add(new TableInfo.Index(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 147), false, Arrays.asList()));
        _indicesRecord.add(new TableInfo.Index(StringLookup.StringDecoder.decode(new byte[] {  }, 209), false, Arrays.asList()));
        _indicesRecord.add(new TableInfo.Index(StringLookup.StringDecoder.decode(new byte[] {  }, 38), false, Arrays.asList()));
        _indicesRecord.add(new TableInfo.Index(StringLookup.StringDecoder.decode(new byte[] {  }, 202), false, Arrays.asList()));
        _indicesRecord.add(new TableInfo.Index(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 246), false, Arrays.asList()));
        final TableInfo _infoRecord = new TableInfo(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 118), _columnsRecord, _foreignKeysRecord, _indicesRecord);
        // TableInfo.read builds the table's actual description from the open database. equals then
        // compares columns, foreign keys and indices against the expected ones.
        final TableInfo _existingRecord = TableInfo.read(_db, StringLookup.StringDecoder.decode(new byte[] {  }, 253));
        // The first mismatch returns at once, so the second table is not checked. The message
        // joins a decoded prefix, the expected info, a separator and the found info.
        if (! _infoRecord.equals(_existingRecord)) {
          return new RoomOpenHelper.ValidationResult(false, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 115) + _infoRecord
                  + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 186) + _existingRecord);
        }
        // The second table expects four nullable columns, with the first as the only primary key
        // column, and no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsField = new HashMap<String, TableInfo.Column>(4);
        _columnsField.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 29), new TableInfo.Column(StringLookup.StringDecoder.decode(new byte[] {  }, 183), StringLookup.StringDecoder.decode(new byte[] {  }, 26), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 205), new TableInfo.Column(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 246), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 247), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put(StringLookup.StringDecoder.decode(new byte[] {  }, 116), new TableInfo.Column(StringLookup.StringDecoder.decode(new byte[] {  }, 59), StringLookup.StringDecoder.decode(new byte[] {  }, 44), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put(StringLookup.StringDecoder.decode(new byte[] {  }, 197), new TableInfo.Column(StringLookup.StringDecoder.decode(new byte[] {  }, 144), StringLookup.StringDecoder.decode(new byte[] {  }, 94), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoField = new TableInfo(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 89), _columnsField, _foreignKeysField, _indicesField);
        final TableInfo _existingField = TableInfo.read(_db, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 222));
        if (! _infoField.equals(_existingField)) {
          return new RoomOpenHelper.ValidationResult(false, StringLookup.StringDecoder.decode(new byte[] {  }, 243) + _infoField
                  + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 20) + _existingField);
        }
        // Reached only when both tables match, so Room can proceed with the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringLookup.StringDecoder.decode(new byte[] {  }, 47), StringLookup.StringDecoder.decode(new byte[] {  }, 107));
    final Context context = config.context;
    final String name = config.name;
    // The context is checked after the delegate is built but before any file is opened, so a null
    // context fails without touching storage.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory creates the real SQLite helper, with the RoomOpenHelper as its
    // callback. If config.name is null, the framework helper opens an in-memory database.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openHelper).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables and no views to map. The two strings name
    // the tables whose changes are reported to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringLookup.StringDecoder.decode(new byte[] {  }, 235), StringLookup.StringDecoder.decode(new byte[] {  }, 188));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the work below blocks on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both statements commit together or not at all, because success is marked only after the
      // second one returns.
      super.beginTransaction();
      _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 128));
      _db.execSQL(StringLookup.StringDecoder.decode(new byte[] {  }, 242));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // On failure, close the transaction and run the cleanup statements before rethrowing.
      super.endTransaction();
      // endTransaction comes first, so this query and the next statement run outside the
      // transaction. The query's rows are discarded and its cursor is closed at once.
      _db.query(StringLookup.StringDecoder.decode(new byte[] {  }, 180)).close();
      // inTransaction can still be true when the caller holds an outer transaction, and in that
      // case the extra statement is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 97));
      }
      // Rethrows the original failure after cleanup, so callers still see the error.
      throw e;
    }
    // The success path repeats the same closing steps as the failure path, in the same order.
    super.endTransaction();
    _db.query(StringLookup.StringDecoder.decode(new byte[] {  }, 52)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {  }, 181));
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO type needs a type converter, so each maps to an empty list that Room checks
    // against the converters it is given.
    _typeConvertersMap.put(RecordLookup.class, Collections.emptyList());
    _typeConvertersMap.put(KeyResolver.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RecordLookup junkDbDao() {
    // Double-checked locking. The fast path skips the lock once the field is set, and the recheck
    // under the lock stops two threads from each building a DAO.
    if (_junkDbDao != null) {
      return _junkDbDao;
    } else {
      synchronized(this) {
        if(_junkDbDao == null) {
          _junkDbDao = new RecordDaoImpl(this);
        }
        return _junkDbDao;
      }
    }
  }

  @Override
  public KeyResolver junkVersionDao() {
    // Same pattern with its own field. Both methods lock on this, so a thread building one DAO
    // briefly blocks a thread building the other.
    if (_junkVersionDao != null) {
      return _junkVersionDao;
    } else {
      synchronized(this) {
        if(_junkVersionDao == null) {
          _junkVersionDao = new KeyResolverImpl(this);
        }
        return _junkVersionDao;
      }
    }
  }
}
