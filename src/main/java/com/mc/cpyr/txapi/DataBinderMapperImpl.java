/*
 * Resolves layout ids and tag strings for data binding in this module and lists the further
 * mappers to consult. Both lookup tables start empty: layoutIds is a SparseIntArray and
 * NameIdMap.ids is a HashMap. So the two binding methods return null at the layout check, and the
 * tag lookup yields 0. ooO0o0o0 builds a new list on each call, holding one baseAdapters mapper.
 */
package com.mc.cpyr.txapi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obfuscation.strings.runtime.decode.core.DecryptHelper;

import ooOOOoo0.O0O00O.o0OOO0OO_2;
import ooOOOoo0.O0O00O.oo0oooOO;

public class DataBinderMapperImpl extends oo0oooOO {
    /**
     * Name to id lookup; this module registers no entries.
     */
    public static class NameIdMap {
        public static final HashMap<String, Integer> ids;

        static {
            ids = new HashMap(0);
        }
    }

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding o0O0oo00(o0OOO0OO_2 component, View[] views, int layoutId) {
        // A null or empty views array returns null before views[0] is read, so no index error can
        // arise.
        if (views != null && views.length != 0) {
            // SparseIntArray.get gives 0 for a missing key, so with the empty table a layoutId
            // such as 5 reads 0 and returns null.
            if (layoutIds.get(layoutId) <= 0) {
                return null;
            } else if (views[0].getTag() == null) {
                throw new RuntimeException(DecryptHelper.decode(new byte[]{}, 135));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding oo000OOO(o0OOO0OO_2 component, View view, int layoutId) {
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        } else if (view.getTag() == null) {
            throw new RuntimeException(DecryptHelper.decode(new byte[]{}, 180));
        } else {
            return null;
        }
    }

    @Override
    public int oo0oooOO(String tag) {
        int result = 0;
        if (tag == null) {
            return 0;
        } else {
            // An unknown tag gives null here, and result stays 0.
            Integer value = NameIdMap.ids.get(tag);
            if (value != null) {
                result = value;
            }

            return result;
        }
    }

    @Override
    public List<oo0oooOO> ooO0o0o0() {
        ArrayList<oo0oooOO> result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
