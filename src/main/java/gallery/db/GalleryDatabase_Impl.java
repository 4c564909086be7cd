/*
 * Builds and manages a single-table database: it supplies the open helper whose delegate creates,
 * drops, opens and validates the table, a change tracker, a lazily created DAO and a bulk clear
 * operation. Opening flows from createOpenHelper through the configured factory, and the
 * delegate's onOpen stores the connection and starts the tracker before notifying callbacks.
 * galleryDao shares one GalleryDaoImpl per database instance, and clearAllTables must run off the
 * main thread inside a base-class transaction.
 */
package gallery.db;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.dao.GalleryDaoImpl;
import app.cache.dao.MediaDao;
import app.strings.TextDecoder;
import support.common.text.codec.StringDecoder;
import support.persistence.AnimationStep;
import support.persistence.InvalidationTracker;
import support.persistence.MediaItemViews;
import support.persistence.OpenHelper;
import support.persistence.util.SchemaHelper;
import support.persistence.util.TableInfo;
import support.sqlite.db.SupportOpenHelper;
import support.sqlite.db.SupportSQLiteDatabase;

public final class GalleryDatabase_Impl extends GalleryDatabase {
  /**
   * Volatile so the unlocked read in galleryDao sees a fully built DAO; it is written only inside
   * the synchronized block.
   */
  private volatile MediaDao _galleryDao;

  @Override
  public void clearAllTables() {
    // The base-class thread check runs before the writable database is even opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the base class so its own transaction state stays in
      // step with the connection.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(new byte[]{}, 59));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // On any Throwable the transaction ends without being marked successful, the same follow-up
      // query and statement as the normal path run, and the original throwable is rethrown
      // unchanged.
      super.endTransaction();
      _db.query(TextDecoder.decode(new byte[]{}, 205)).close();
      // This statement is issued only once the connection is outside every transaction, so it
      // never runs inside an enclosing one.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 86));
      }
      throw e;
    }
    super.endTransaction();
    _db.query(StringDecoder.decode(new byte[]{}, 34)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(TextDecoder.decode(new byte[]{}, 111));
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker watches only the one table name passed in and maps no
    // shadow tables or views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TextDecoder.decode(new byte[]{}, 193));
  }

  @Override
  public SupportOpenHelper createOpenHelper(AnimationStep configuration) {
    final OpenHelper _openHelper = new OpenHelper(configuration, new OpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The three statements run in this order each time the delegate creates the tables.
        _db.execSQL(TextDecoder.decode(new byte[]{}, 46));
        _db.execSQL(TextDecoder.decode(new byte[]{}, 74));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 26));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(TextDecoder.decode(new byte[]{}, 71));
        // Dropping invokes no callback method; the loop only checks each element and throws
        // NullPointerException on the first null one.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((MediaItemViews.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((MediaItemViews.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialised and callbacks run, so both
        // already see the base class holding this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((MediaItemViews.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        SchemaHelper.prepareForMigration(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public OpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Five expected columns are described; only the first is built with true and 1 where the
        // other four pass false and 0.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
        _columns.put(StringDecoder.decode(new byte[]{}, 145), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 56), StringDecoder.decode(new byte[]{}, 80), true, 1, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 203), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 70), StringDecoder.decode(new byte[]{}, 17), false, 0, null, 1));
        _columns.put(TextDecoder.decode(new byte[]{}, 123), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 241), StringDecoder.decode(new byte[]{}, 245), false, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 107), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 249), TextDecoder.decode(new byte[]{}, 36), false, 0, null, 1));
        _columns.put(TextDecoder.decode(new byte[]{}, 104), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 116), TextDecoder.decode(new byte[]{}, 211), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo(StringDecoder.decode(new byte[]{}, 232), _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 123));
        // The expected table description is compared with the one read from the live database; on
        // mismatch the message joins both descriptions so the difference can be read.
        if (! _info.equals(_existing)) {
          return new OpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 144)
              + _info + StringDecoder.decode(new byte[]{}, 180) + _existing);
        }
        return new OpenHelper.ValidationResult(true, null);
      }
    }, TextDecoder.decode(new byte[]{}, 9), TextDecoder.decode(new byte[]{}, 237));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked only after the OpenHelper is built; a null name is passed on
    // unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportOpenHelper.Configuration _sqliteConfig = new SupportOpenHelper.Configuration(_context,
        _name, _openHelper, false);
    final SupportOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public MediaDao galleryDao() {
    // Fast path skips the lock once the DAO exists; the second check inside the lock stops two
    // racing threads from each creating one.
    if (_galleryDao != null) {
      return _galleryDao;
    } else {
      synchronized(this) {
        if(_galleryDao == null) {
          _galleryDao = new GalleryDaoImpl(this);
        }
        return _galleryDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only MediaDao is listed, with an empty converter list.
    _typeConvertersMap.put(MediaDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
