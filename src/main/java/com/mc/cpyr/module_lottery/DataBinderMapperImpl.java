/*
 * Translates between layout resource ids, layout tags and generated binding classes for three
 * lottery layouts. A resource id is first mapped to an index from 1 to 3 in layoutIdsByResource,
 * and getDataBinder uses that index to pick the binding class after checking the root view's tag
 * against a decoded expected string. getLayoutId does the reverse lookup, from a tag string
 * through LayoutIds to a resource id. collectDependencies supplies further mapper instances
 * alongside this one.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lottery.module.ui.databinding.GameLotteryFragmentDialBinding;
import app.lottery.module.ui.databinding.GameLotteryLayoutLotteryBinding;
import app.lottery.module.ui.databinding.LotteryLayoutLotteryFootBinding;
import app.base.util.text.codec.ByteStringDecoder;
import app.base.util.text.codec.StringDecoder;

import lib.databinding.DataBindingComponent;
import lib.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the indexes 1 to 3 that getDataBinder branches
     * on; SparseIntArray.get returns 0 for an absent key, so any value above 0 marks a known
     * layout.
     */
    public static final SparseIntArray layoutIdsByResource = new SparseIntArray(3);

    /**
     * Holding the tag map in a nested class means its static block runs only when LayoutIds is
     * first used, which getLayoutId does.
     */
    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(3);

        static {
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 105), Integer.valueOf(R.layout.game_lottery_fragment_dial));
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 118), Integer.valueOf(R.layout.game_lottery_layout_lottery));
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 47), Integer.valueOf(R.layout.lottery_layout_lottery_foot));
        }
    }

    static {
        layoutIdsByResource.put(R.layout.game_lottery_fragment_dial, 1);
        layoutIdsByResource.put(R.layout.game_lottery_layout_lottery, 2);
        layoutIdsByResource.put(R.layout.lottery_layout_lottery_foot, 3);
    }

    @Override // lib.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For a resource id not registered in the static block below, this yields 0, so the method
        // skips straight to returning null.
        int i2 = layoutIdsByResource.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so this throws rather
            // than returning null.
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 3));
            }
            if (i2 == 1) {
                if (StringDecoder.decode(new byte[]{}, 248).equals(tag)) {
                    return new GameLotteryFragmentDialBinding(dataBindingComponent, view);
                }
                // A known layout whose tag differs from the expected decoded string is an error,
                // and the offending tag is appended to the message.
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 220) + tag);
            }
            if (i2 == 2) {
                if (StringDecoder.decode(new byte[]{}, 146).equals(tag)) {
                    return new GameLotteryLayoutLotteryBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 152) + tag);
            }
            if (i2 == 3) {
                if (StringDecoder.decode(new byte[]{}, 70).equals(tag)) {
                    return new LotteryLayoutLotteryFootBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 254) + tag);
            }
        }
        // Reached for unknown resource ids.
        return null;
    }

    @Override // lib.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for a null or empty array, an unknown layout, or a first root that already
        // has a tag; only a known layout with an untagged first root reaches the exception.
        if (viewArr == null || viewArr.length == 0 || layoutIdsByResource.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 4));
    }

    @Override // lib.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null or unregistered tag yields 0, the same value the resource map uses for an unknown
        // layout.
        if (str == null || (num = LayoutIds.layoutIdsByTag.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // lib.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Sixteen mappers are added, so the initial capacity of 16 is exactly filled, and each
        // call builds new instances of all of them.
        ArrayList arrayList = new ArrayList(16);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.ext.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.admodule.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.api.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.openlib.DataBinderMapperImpl());
        arrayList.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.kits.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return arrayList;
    }
}
