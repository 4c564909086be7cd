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

import oO0O0O00.oo000OoO.o0OoOoo0_2;

public final class AppDatabase_Impl extends AppDatabase {
  public final static int ZERO_OFFSET = 0;

  public volatile RecordDao _pageDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db = super.getOpenHelper().oOO0oo0O();
    try {
      super.beginTransaction();
      _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
      }, 130));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // Close the transaction out the same way as on success, then rethrow.
      super.endTransaction();
      _db.query(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
      }, 133)).close();
      if (!_db.oOO00Ooo()) {
        _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
        }, 101));
      }
      throw e;
    }
    super.endTransaction();
    _db.query(StringDecoder.decode(new byte[]{
    }, 207)).close();
    if (!_db.oOO00Ooo()) {
      _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(
              new byte[]{}, 198));
    }
  }

  @Override
  public oO0O0O00.oo000OoO.OOo_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new oO0O0O00.oo000OoO.OOo_2(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 34));
  }

  @Override
  public oO0O0O00.ooO0OooO.o0O0OoOo.oooOoooo createOpenHelper(
          oO0O0O00.oo000OoO.oO00Ooo0_2 configuration) {
    final o0OoOoo0_2 _openCallback = new o0OoOoo0_2(configuration, new o0OoOoo0_2.o0O0OoOo(2) {
      @Override
      public void o0O0OoOo(
              oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
        _db.oO0OOoo0(StringDecoder.decode(new byte[]{
        }, 213));
        _db.oO0OOoo0(StringDecoder.decode(new byte[]{
        }, 224));
        _db.oO0OOoo0(StringDecoder.decode(new byte[]{}, 19));
      }

      @Override
      public void oO000O0O(
              oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
        _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
        }, 156));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void oooOoooo(
              oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void oO0Oo0Oo(
              oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).o0O0OoOo(_db);
          }
        }
      }

      @Override
      public void o000oo0O(
              oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
        oO0O0O00.oo000OoO.o0OOOoO.oO000O0O.o0O0OoOo(_db);
      }

      @Override
      public void oO000OoO(
              oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {

      }

      @Override
      public o0OoOoo0_2.oO000O0O ooO0oOo(
              oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
        final HashMap<String, oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo> _columnsEntity = new HashMap<String, oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo>(3);
        _columnsEntity.put(StringDecoder.decode(new byte[]{}, 151), new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo(StringDecoder.decode(new byte[]{}, 69), StringDecoder.decode(new byte[]{}, 171), false, 1, null, 1));
        _columnsEntity.put(StringDecoder.decode(new byte[]{}, 218), new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo(StringDecoder.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 84), true, 0, null, 1));
        _columnsEntity.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
        }, 253), new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo(StringDecoder.decode(new byte[]{
        }, 244), StringDecoder.decode(new byte[]{
        }, 57), true, 0, null, 1));
        final HashSet<oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.oO000O0O> _foreignKeysEntity = new HashSet<oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.oO000O0O>(0);
        final HashSet<oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.oO0Oo0Oo_2> _indicesEntity = new HashSet<oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.oO0Oo0Oo_2>(0);
        final oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo _infoEntity = new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
        }, 89), _columnsEntity, _foreignKeysEntity, _indicesEntity);
        final oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo _existingEntity = oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo(_db, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{
        }, 66));
        if (!_infoEntity.equals(_existingEntity)) {
          return new o0OoOoo0_2.oO000O0O(false, StringDecoder.decode(new byte[]{}, 94) + _infoEntity + StringDecoder.decode(new byte[]{}, 24) + _existingEntity);
        }
        return new o0OoOoo0_2.oO000O0O(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 153));
    final Context _context = configuration.oO000O0O;
    final String _name = configuration.oooOoooo;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final oO0O0O00.ooO0OooO.o0O0OoOo.oooOoooo.oO000O0O _sqliteConfig = new oO0O0O00.ooO0OooO.o0O0OoOo.oooOoooo.oO000O0O(_context,
            _name, _openCallback, false);
    return configuration.o0O0OoOo.o0O0OoOo(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RecordDao getPageDao() {
    // Double-checked lazy creation of the DAO.
    if (_pageDao != null) {
      return _pageDao;
    } else {
      synchronized (this) {
        if (_pageDao == null) {
          _pageDao = new ItemDaoImpl(this);
        }
        return _pageDao;
      }
    }
  }
}
