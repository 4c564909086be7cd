/*
 * Implements this module's data binding mapper. Both getDataBinder overloads look up the layout id
 * in sparseLayoutIds, and for a positive entry they require the root view to carry a tag, throwing
 * a RuntimeException when it does not. getLayoutId maps tag strings through
 * LayoutIdLookup.idsByName and returns 0 for null or unknown tags. collectDependencies returns the
 * fifteen mappers this module relies on, built fresh on each call.
 */
package com.mc.cpyr.lib_coremodel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import text.codec.util.decode.core.StringDecoder;

import bindings.core.DataBindingComponent;
import bindings.core.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the layout ids this mapper recognises; the public static final field keeps the same
   * instance for every mapper object.
   */
  public static final SparseIntArray sparseLayoutIds = new SparseIntArray(0);


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array skips both the table lookup and the view access and returns null.
    if(views != null && views.length != 0 && sparseLayoutIds.get(layoutId) > 0) {
      // Only the first element is checked, so tags on later views do not affect the outcome.
      if(views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 168));
      }
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (sparseLayoutIds.get(layoutId) > 0) {
      // The view argument is dereferenced only after the id is found mapped, so unmapped ids
      // accept any view, including null.
      if (view.getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 92));
      }
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early because HashMap accepts a null key, and the lookup would otherwise
    // search for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fifteen slots for fifteen adds, so the backing array is allocated once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
