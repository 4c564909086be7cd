/*
 * A data binding mapper for this module whose layout-id and tag tables start empty. Both binder
 * lookups end in null and tag lookups end in 0 unless entries are added, and collectDependencies
 * returns three other mappers in a fixed order.
 */
package com.tz.gg.zz.citypicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.text.codec.bytes.impl.ByteStringDecoder;
import lib.text.codec.bytes.impl.StringDecoder;

import binding.runtime.ViewBinderMapper;
import binding.runtime.ViewBindingComponent;

public class DataBinderMapperImpl extends ViewBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an absent id, so with the table empty the tag checks below
     * are skipped.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);


    @Override
    public ViewDataBinding getDataBinder(ViewBindingComponent bindingComponent, View view, int layoutId) {
        // A registered layout whose root view has no tag is an error; every other path returns
        // null.
        if (layoutIdMap.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 0x22));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(ViewBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIdMap.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 0xcc));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from the table both give 0, so a null Integer is never
        // unboxed.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdHolder.nameToIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<ViewBinderMapper> collectDependencies() {
        // The capacity matches the three mappers added below.
        ArrayList<ViewBinderMapper> result = new ArrayList<ViewBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIdHolder {
        /**
         * A table from layout tag to id, empty as created.
         */
        public static final HashMap<String, Integer> nameToIdMap = new HashMap<String, Integer>(0);
    }
}
