/*
 * Supplies the concrete battery database by building an open helper, an invalidation tracker, a
 * type-converter map and a lazily created BatteryDao. The open helper's callback runs schema
 * statements and compares the stored table layout with an expected one. It also forwards lifecycle
 * events to every entry in the inherited oOOo0o list. Its open hook saves the live handle in
 * ooO0o0o0_4 before any listener runs.
 */
package com.tz.gg.zz.popup.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import core.common.text.strings.codec.ByteStringDecoder;
import core.common.text.strings.codec.DecryptHelper;
import core.scenes.battery.storage.room.dao.BatteryDao;
import core.scenes.battery.storage.room.dao.BatteryDao_Impl;

import ooOOOoo0.oooO0OO.o00o0oo0;
import ooOOOoo0.oooO0OO.o0OOOOo.ooOOOoo0_2;
import ooOOOoo0.oooO0OO.o0o00000;
import ooOOOoo0.oooO0OO.ooO0oOo;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    /**
     * Volatile so that a DAO published inside the synchronized block in batteryDao is seen fully
     * built by threads taking the unlocked fast path.
     */
    public volatile BatteryDao sceneDao;

    @Override
    public ooOOOoo0.oOOooOOo.ooO0o0o0.o0O0oo00 createOpenHelper(o00o0oo0 config) {
        // Every hook below receives the same db handle; hooks that notify oOOo0o skip it when null
        // and read its size once before looping, so entries are called in list order.
        o0o00000 _openCallback = new o0o00000(config, new o0o00000.ooO0o0o0(2) {
            @Override
            public void O00O0O(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO db) {
                ooOOOoo0.oooO0OO.o0OOOOo.o0O0oo00.oo000OOO(db);
            }

            @Override
            public void o0O0oo00(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO db) {
                if (ScenesBatteryDatabase_Impl.this.oOOo0o != null) {
                    final int _size = ScenesBatteryDatabase_Impl.this.oOOo0o.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ScenesBatteryDatabase_Impl.this.oOOo0o.get(_i).ooO0o0o0(db);
                    }
                }
            }

            @Override
            public void oo000OOO(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO db) {
                // One statement runs before any listener is notified, so listeners see the
                // database after it has been applied.
                db.oo0OO000(ByteStringDecoder.decode(new byte[]{}, 78));
                if (ScenesBatteryDatabase_Impl.this.oOOo0o != null) {
                    final int _size = ScenesBatteryDatabase_Impl.this.oOOo0o.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ScenesBatteryDatabase_Impl.this.oOOo0o.get(_i).oo000OOO(db);
                    }
                }
            }

            @Override
            public void oo0oooOO(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO db) {
                // The handle is stored before o00oOOo and before the listeners run, so both can
                // already reach it through the database field.
                ScenesBatteryDatabase_Impl.this.ooO0o0o0_4 = db;
                ScenesBatteryDatabase_Impl.this.o00oOOo(db);
                if (ScenesBatteryDatabase_Impl.this.oOOo0o != null) {
                    final int _size = ScenesBatteryDatabase_Impl.this.oOOo0o.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ScenesBatteryDatabase_Impl.this.oOOo0o.get(_i).o0O0oo00(db);
                    }
                }
            }

            @Override
            public o0o00000.oo000OOO ooOOOoo0(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO db) {
                // The expected layout has three columns, no foreign keys and no indices; the
                // capacity of 3 matches the three puts.
                final HashMap<String, ooOOOoo0_2.ooO0o0o0> _columnsO00O0O = new HashMap<String, ooOOOoo0_2.ooO0o0o0>(3);
                _columnsO00O0O.put(DecryptHelper.decode(new byte[]{}, 69), new ooOOOoo0_2.ooO0o0o0(DecryptHelper.decode(new byte[]{}, 187), ByteStringDecoder.decode(new byte[]{}, 198), false, 1, null, 1));
                _columnsO00O0O.put(DecryptHelper.decode(new byte[]{}, 32), new ooOOOoo0_2.ooO0o0o0(ByteStringDecoder.decode(new byte[]{}, 253), ByteStringDecoder.decode(new byte[]{}, 150), true, 0, null, 1));
                _columnsO00O0O.put(DecryptHelper.decode(new byte[]{}, 31), new ooOOOoo0_2.ooO0o0o0(DecryptHelper.decode(new byte[]{}, 109), ByteStringDecoder.decode(new byte[]{}, 117), true, 0, null, 1));
                final HashSet<ooOOOoo0_2.oo000OOO> _foreignKeysO00O0O = new HashSet<ooOOOoo0_2.oo000OOO>(0);
                final HashSet<ooOOOoo0_2.oo0oooOO> _indicesO00O0O = new HashSet<ooOOOoo0_2.oo0oooOO>(0);
                final ooOOOoo0_2 _infoO00O0O = new ooOOOoo0_2(ByteStringDecoder.decode(new byte[]{}, 78), _columnsO00O0O, _foreignKeysO00O0O, _indicesO00O0O);
                final ooOOOoo0_2 _existingO00O0O = ooOOOoo0_2.ooO0o0o0(db, DecryptHelper.decode(new byte[]{}, 51));
                // Whenever the expected description does not equal the one read from db, the
                // result is false with a message joining both descriptions; a match returns true
                // with a null message.
                if (!_infoO00O0O.equals(_existingO00O0O)) {
                    return new o0o00000.oo000OOO(false, ByteStringDecoder.decode(new byte[]{}, 55) + _infoO00O0O + ByteStringDecoder.decode(new byte[]{}, 112) + _existingO00O0O);
                }
                return new o0o00000.oo000OOO(true, null);
            }

            @Override
            public void ooO0o0o0(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO db) {
                // The three statements execute one after another in the order written.
                db.oo0OO000(DecryptHelper.decode(new byte[]{}, 41));
                db.oo0OO000(DecryptHelper.decode(new byte[]{}, 66));
                db.oo0OO000(DecryptHelper.decode(new byte[]{}, 231));
            }

            // Left empty, so this hook does nothing for this database.
            @Override
            public void o0OOO0OO(ooOOOoo0.oOOooOOo.ooO0o0o0.oo000OOO db) {}
        }, DecryptHelper.decode(new byte[]{}, 28), ByteStringDecoder.decode(new byte[]{}, 204));
        // The builder starts from config.oo000OOO and takes config.o0O0oo00 and the callback
        // above; the built value goes to the factory in config.ooO0o0o0, whose result is returned
        // as the helper.
        final ooOOOoo0.oOOooOOo.ooO0o0o0.o0O0oo00.oo000OOO.ooO0o0o0 _configBuilder = ooOOOoo0.oOOooOOo.ooO0o0o0.o0O0oo00.oo000OOO.ooO0o0o0(config.oo000OOO);
        _configBuilder.o0O0oo00(config.o0O0oo00);
        _configBuilder.oo000OOO(_openCallback);
        return config.ooO0o0o0.ooO0o0o0(_configBuilder.ooO0o0o0());
    }

    @Override
    public ooO0oOo createInvalidationTracker() {
        // Both maps are empty, so the tracker gets no shadow tables or views and watches only the
        // single table name passed last.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new ooO0oOo(this, _shadowTablesMap, _viewTables, DecryptHelper.decode(new byte[]{}, 253));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // BatteryDao is the only DAO listed, and its converter list comes from BatteryDao_Impl.
        _typeConvertersMap.put(BatteryDao.class, BatteryDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public BatteryDao batteryDao() {
        // Once the DAO exists it is returned without locking; the check is repeated under the lock
        // so that two simultaneous first callers build only one BatteryDao_Impl.
        if (sceneDao != null) {
            return sceneDao;
        }
        synchronized(this) {
            if(sceneDao == null) {
                sceneDao = new BatteryDao_Impl(this);
            }
            return sceneDao;
        }
    }
}
