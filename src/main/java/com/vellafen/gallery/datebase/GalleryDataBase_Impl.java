/*
 * Connects a database subclass to its single DAO and to the helper that opens its storage.
 * galleryDao builds one GalleryDao_Impl per instance with double-checked locking on the volatile
 * openHelper field. O00O0O builds an o0o00000 callback whose hooks run decoded statements, notify
 * each entry in the inherited oOOo0o list, and compare an existing table with an expected
 * ooOOOoo0_2 description. That callback goes into a builder fed from the configuration, and
 * configuration.ooO0o0o0 turns the result into the returned helper. O0O00O lists the converters
 * the DAO needs.
 */
package com.vellafen.gallery.datebase;

import androidx.room.RoomDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.gallery.data.db.dao.GalleryDao;
import app.gallery.data.db.dao.GalleryDao_Impl;
import app.util.strings.codec.decoder.ByteStringDecoder;
import app.util.strings.codec.decoder.DecryptHelper;
import ooOOOoo0.oooO0OO.o00o0oo0;
import ooOOOoo0.oooO0OO.o0OOOOo.ooOOOoo0_2;
import ooOOOoo0.oooO0OO.o0o00000;
import ooOOOoo0.oooO0OO.ooO0oOo;

public final class GalleryDataBase_Impl extends GalleryDataBase {
   /**
    * Volatile so the unlocked read in galleryDao sees a fully constructed GalleryDao_Impl
    * published by another thread.
    */
   public volatile GalleryDao openHelper;

   @Override
   public ooO0oOo o0OOO0OO() {
      // Both maps are created empty and nothing is added, so ooO0oOo gets this database, two empty
      // maps and one decoded string.
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new ooO0oOo(this, shadowTables, viewTables, ByteStringDecoder.decode(new byte[]{}, 148));
   }

   @Override
   public GalleryDao galleryDao() {
      // Fast path once the DAO exists: no lock is taken.
      if (this.openHelper != null) {
         return this.openHelper;
      } else {
         synchronized(this) {
            // Checked again under the lock so two threads that both passed the first check still
            // create only one GalleryDao_Impl.
            if (this.openHelper == null) {
               this.openHelper = new GalleryDao_Impl(this);
            }

            return this.openHelper;
         }
      }
   }

   @Override
   public ooOOOoo0.oOOooOOo.ooO0o0o0.o0O0oo00 O00O0O(o00o0oo0 configuration) {
      // The anonymous subclass, built with 1, supplies the hooks this callback invokes. The two
      // decoded strings after it are its remaining constructor arguments.
      o0o00000 _openCallback = new o0o00000(configuration, new o0o00000.ooO0o0o0(1) {
         @Override
         public void o0O0oo00(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO _db) {
            // oOOo0o may be null, so it is guarded, then walked by index. Each entry is cast to
            // RoomDatabase.oo000OOO and given the handle through ooO0o0o0.
            if (GalleryDataBase_Impl.this.oOOo0o != null) {
               int _size = GalleryDataBase_Impl.this.oOOo0o.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((RoomDatabase.oo000OOO)GalleryDataBase_Impl.this.oOOo0o.get(_i)).ooO0o0o0(_db);
               }
            }

         }

         @Override
         public void O00O0O(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO _db) {
            // Passes the handle straight to the static o0O0oo00.oo000OOO helper.
            ooOOOoo0.oooO0OO.o0OOOOo.o0O0oo00.oo000OOO(_db);
         }

         @Override
         public void oo0oooOO(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO _db) {
            // Order matters here: the handle is stored in ooO0o0o0_4 first, then o00oOOo runs on
            // it, and only then is each entry's o0O0oo00 called.
            GalleryDataBase_Impl.this.ooO0o0o0_4 = _db;
            GalleryDataBase_Impl.this.o00oOOo(_db);
            if (GalleryDataBase_Impl.this.oOOo0o != null) {
               int _size = GalleryDataBase_Impl.this.oOOo0o.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((RoomDatabase.oo000OOO)GalleryDataBase_Impl.this.oOOo0o.get(_i)).o0O0oo00(_db);
               }
            }

         }

         @Override
         public void oo000OOO(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO _db) {
            // Runs one decoded statement before notifying each entry through oo000OOO.
            _db.oo0OO000(ByteStringDecoder.decode(new byte[]{}, 122));
            if (GalleryDataBase_Impl.this.oOOo0o != null) {
               int _size = GalleryDataBase_Impl.this.oOOo0o.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((RoomDatabase.oo000OOO)GalleryDataBase_Impl.this.oOOo0o.get(_i)).oo000OOO(_db);
               }
            }

         }

         // Intentionally empty; this stage does nothing.
         @Override
         public void o0OOO0OO(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO _db) {
         }

         @Override
         public void ooO0o0o0(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO _db) {
            // Three decoded statements run on the handle in this fixed order.
            _db.oo0OO000(DecryptHelper.decode(new byte[]{}, 217));
            _db.oo0OO000(DecryptHelper.decode(new byte[]{}, 141));
            _db.oo0OO000(DecryptHelper.decode(new byte[]{}, 120));
         }

         @Override
         public o0o00000.oo000OOO ooOOOoo0(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO _db) {
            // Expected layout: five column entries. Only the first is built with true and 1; the
            // other four use false and 0. All five pass null and 1 as their last two arguments.
            HashMap<String, ooOOOoo0_2.ooO0o0o0> _columns = new HashMap<>(5);
            _columns.put(ByteStringDecoder.decode(new byte[]{}, 179), new ooOOOoo0_2.ooO0o0o0(ByteStringDecoder.decode(new byte[]{}, 39), DecryptHelper.decode(new byte[]{}, 137), true, 1, (String)null, 1));
            _columns.put(DecryptHelper.decode(new byte[]{}, 8), new ooOOOoo0_2.ooO0o0o0(DecryptHelper.decode(new byte[]{}, 32), ByteStringDecoder.decode(new byte[]{}, 230), false, 0, (String)null, 1));
            _columns.put(ByteStringDecoder.decode(new byte[]{}, 209), new ooOOOoo0_2.ooO0o0o0(ByteStringDecoder.decode(new byte[]{}, 231), DecryptHelper.decode(new byte[]{}, 45), false, 0, (String)null, 1));
            _columns.put(ByteStringDecoder.decode(new byte[]{}, 13), new ooOOOoo0_2.ooO0o0o0(ByteStringDecoder.decode(new byte[]{}, 208), DecryptHelper.decode(new byte[]{}, 143), false, 0, (String)null, 1));
            _columns.put(ByteStringDecoder.decode(new byte[]{}, 210), new ooOOOoo0_2.ooO0o0o0(ByteStringDecoder.decode(new byte[]{}, 248), DecryptHelper.decode(new byte[]{}, 129), false, 0, (String)null, 1));
            // Empty sets: the expected description has no foreign keys or indices.
            Set<ooOOOoo0_2.oo000OOO> _foreignKeys = new HashSet<>(0);
            Set<ooOOOoo0_2.oo0oooOO> _indices = new HashSet<>(0);
            ooOOOoo0_2 _info = new ooOOOoo0_2(ByteStringDecoder.decode(new byte[]{}, 122), _columns, _foreignKeys, _indices);
            ooOOOoo0_2 _existing = ooOOOoo0_2.ooO0o0o0(_db, DecryptHelper.decode(new byte[]{}, 42));
            // On a mismatch it returns false with decoded text, the expected description, more
            // decoded text and the existing one joined; on a match it returns true with a null
            // message.
            return !_info.equals(_existing) ? new o0o00000.oo000OOO(false, ByteStringDecoder.decode(new byte[]{}, 133) + _info + DecryptHelper.decode(new byte[]{}, 72) + _existing) : new o0o00000.oo000OOO(true, null);
         }
      }, DecryptHelper.decode(new byte[]{}, 208), DecryptHelper.decode(new byte[]{}, 160));
      // The builder starts from configuration.oo000OOO, takes configuration.o0O0oo00, then the
      // callback, before ooO0o0o0 builds the config.
      ooOOOoo0.oOOooOOo.ooO0o0o0.o0O0oo00.oo000OOO.ooO0o0o0 _sqliteConfigBuilder = ooOOOoo0.oOOooOOo.ooO0o0o0.o0O0oo00.oo000OOO.ooO0o0o0(configuration.oo000OOO);
      _sqliteConfigBuilder.o0O0oo00(configuration.o0O0oo00);
      _sqliteConfigBuilder.oo000OOO(_openCallback);
      ooOOOoo0.oOOooOOo.ooO0o0o0.o0O0oo00.oo000OOO _sqliteConfig = _sqliteConfigBuilder.ooO0o0o0();
      return configuration.ooO0o0o0.ooO0o0o0(_sqliteConfig);
   }

   @Override
   public Map<Class<?>, List<Class<?>>> O0O00O() {
      // Maps GalleryDao, the only DAO here, to the converter list GalleryDao_Impl reports.
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
      _typeConvertersMap.put(GalleryDao.class, GalleryDao_Impl.getRequiredConverters());
      return _typeConvertersMap;
   }
}
