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

import oO0O0O00.oo000OoO.OOo_2;
import oO0O0O00.oo000OoO.o0OOOoO.oO000OoO_2;
import oO0O0O00.oo000OoO.o0OoOoo0_2;
import oO0O0O00.oo000OoO.oO00Ooo0_2;
import oO0O0O00.oo000OoO.oOO0oo00_2;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  private volatile app.db.pages.RouteResolver _phraseDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db = super.getOpenHelper().oOO0oo0O();
    try {
      super.beginTransaction();
      _db.oO0OOoo0(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 69));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      super.endTransaction();
      _db.query(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 98)).close();
      if (!_db.oOO00Ooo()) {
        _db.oO0OOoo0(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 88));
      }
      throw e;
    }
    super.endTransaction();
    _db.query(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 67)).close();
    if (!_db.oOO00Ooo()) {
      _db.oO0OOoo0(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 125));
    }
  }

  @Override
  public OOo_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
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
    return new OOo_2(this, _shadowTablesMap, _viewTables, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 230));
  }

  @Override
  public oO0O0O00.ooO0OooO.o0O0OoOo.oooOoooo createOpenHelper(oO00Ooo0_2 config) {
    final o0OoOoo0_2 _openCallback = new o0OoOoo0_2(config, new o0OoOoo0_2.o0O0OoOo(1) {
      @Override
      public void o000oo0O(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
        oO0O0O00.oo000OoO.o0OOOoO.oO000O0O.o0O0OoOo(_db);
      }

      @Override
      public void o0O0OoOo(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
        _db.oO0OOoo0(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 33));
        _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 142));
        _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 18));
        _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 242));
        _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 96));
        _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 40));
        _db.oO0OOoo0(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 11));
        _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 147));
        _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 197));
        _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 161));
        _db.oO0OOoo0(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 205));
      }

      @Override
      public void oO000O0O(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
        _db.oO0OOoo0(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 236));
        _db.oO0OOoo0(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 200));
        _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 225));
        _db.oO0OOoo0(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 110));
        _db.oO0OOoo0(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 211));
        if (mCallbacks != null) {
          // Registered callbacks must not be null.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((oOO0oo00_2.oO000O0O) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void oO0Oo0Oo(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((oOO0oo00_2.oO000O0O) mCallbacks.get(_i)).o0O0OoOo(_db);
          }
        }
      }

      @Override
      public void oO000OoO(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
      }

      @Override
      public void oooOoooo(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
        if (mCallbacks != null) {
          // Registered callbacks must not be null.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((oOO0oo00_2.oO000O0O) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public o0OoOoo0_2.oO000O0O ooO0oOo(oO0O0O00.ooO0OooO.o0O0OoOo.oO000O0O _db) {
        // Compares the expected table and views with those found in the database.
        final HashMap<String, oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo> _columnsPages = new HashMap<String, oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo>(7);
        _columnsPages.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 76), new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 158), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 82), true, 1, null, 1));
        _columnsPages.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 242), new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 116), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 25), true, 0, null, 1));
        _columnsPages.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 153), new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 152), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 24), true, 0, null, 1));
        _columnsPages.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 112), new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 111), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 139), true, 0, null, 1));
        _columnsPages.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 57), new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 3), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 240), true, 0, null, 1));
        _columnsPages.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 181), new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 212), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 251), true, 0, null, 1));
        _columnsPages.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 31), new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 216), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 241), false, 0, null, 1));
        final HashSet<oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.oO000O0O> _foreignKeysPages = new HashSet<oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.oO000O0O>(0);
        final HashSet<oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.oO0Oo0Oo_2> _indicesPages = new HashSet<oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.oO0Oo0Oo_2>(4);
        _indicesPages.add(new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.oO0Oo0Oo_2(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 83), false, Arrays.asList(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 182))));
        _indicesPages.add(new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.oO0Oo0Oo_2(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 146), false, Arrays.asList(new String[]{})));
        _indicesPages.add(new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.oO0Oo0Oo_2(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 69), false, Arrays.asList(new String[]{})));
        _indicesPages.add(new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.oO0Oo0Oo_2(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 35), false, Arrays.asList(new String[]{})));
        final oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo _infoPages = new oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 238), _columnsPages, _foreignKeysPages, _indicesPages);
        final oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo _existingPages = oO0O0O00.oo000OoO.o0OOOoO.oO0Oo0Oo.o0O0OoOo(_db, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 4));
        if (!_infoPages.equals(_existingPages)) {
          return new o0OoOoo0_2.oO000O0O(false, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 62) + _infoPages + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 195) + _existingPages);
        }
        final oO000OoO_2 _viewPages = new oO000OoO_2(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 170), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 99));
        final oO000OoO_2 _existingViewPages = oO000OoO_2.o0O0OoOo(_db, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 108));
        if (!_viewPages.equals(_existingViewPages)) {
          return new o0OoOoo0_2.oO000O0O(false, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 172) + _viewPages + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 228) + _existingViewPages);
        }
        final oO000OoO_2 _viewStaticPagesForeign = new oO000OoO_2(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 38), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 182));
        final oO000OoO_2 _existingViewStaticPagesForeign = oO000OoO_2.o0O0OoOo(_db, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 79));
        if (!_viewStaticPagesForeign.equals(_existingViewStaticPagesForeign)) {
          return new o0OoOoo0_2.oO000O0O(false, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 95) + _viewStaticPagesForeign + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 238) + _existingViewStaticPagesForeign);
        }
        final oO000OoO_2 _viewStaticPages = new oO000OoO_2(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 1), oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 191));
        final oO000OoO_2 _existingViewStaticPages = oO000OoO_2.o0O0OoOo(_db, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 64));
        if (!_viewStaticPages.equals(_existingViewStaticPages)) {
          return new o0OoOoo0_2.oO000O0O(false, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 190) + _viewStaticPages + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 14) + _existingViewStaticPages);
        }
        final oO000OoO_2 _viewTemporaryPages = new oO000OoO_2(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 181), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 119));
        final oO000OoO_2 _existingViewTemporaryPages = oO000OoO_2.o0O0OoOo(_db, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 39));
        if (!_viewTemporaryPages.equals(_existingViewTemporaryPages)) {
          return new o0OoOoo0_2.oO000O0O(false, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 17) + _viewTemporaryPages + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 39) + _existingViewTemporaryPages);
        }
        return new o0OoOoo0_2.oO000O0O(true, null);
      }
    }, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 124), oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 10));
    final Context _context = config.oO000O0O;
    final String _name = config.oooOoooo;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final oO0O0O00.ooO0OooO.o0O0OoOo.oooOoooo.oO000O0O _sqliteConfig = new oO0O0O00.ooO0OooO.o0O0OoOo.oooOoooo.oO000O0O(_context, _name, _openCallback, false);
    final oO0O0O00.ooO0OooO.o0O0OoOo.oooOoooo _helper = config.o0O0OoOo.o0O0OoOo(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(app.db.pages.RouteResolver.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public app.db.pages.RouteResolver phraseDao() {
    if (_phraseDao != null) {
      return _phraseDao;
    } else {
      synchronized(this) {
        if(_phraseDao == null) {
          _phraseDao = new app.db.pages.PageDaoImpl(this);
        }
        return _phraseDao;
      }
    }
  }
}
