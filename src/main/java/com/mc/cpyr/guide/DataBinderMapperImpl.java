/*
 * Provides the data binding mapper for this module. Binding requests pass a layout-id check and
 * then a view-tag check, tags resolve to ids through LayoutIdLookup, and collectDependencies names
 * four base mappers for the caller to consult.
 */
package com.mc.cpyr.guide;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import text.codec.util.decode.core.ByteStringDecoder;

import bindings.core.DataBindingComponent;
import bindings.core.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A missing id reads as 0, so an id is treated as known only when it is stored here with a value
   * above 0.
   */
  public static final SparseIntArray sparseLayoutIds = new SparseIntArray(0);


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Short-circuit order keeps views[0] from being read when the array is null or empty.
    if(views != null && views.length != 0 && sparseLayoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 246));
      }
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an unmapped id the view is never touched, so a null view passes through; for a mapped
    // id, getTag needs a real view.
    if (sparseLayoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 254));
      }
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map yields null here, which the next line converts to 0.
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of adds, so no growth occurs.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
