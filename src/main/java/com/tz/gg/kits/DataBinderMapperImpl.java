/*
 * Resolves which generated binding class to build for a layout of this module. A layout resource
 * id is first translated through layoutIdMap into a small local index. The root view's tag is then
 * compared with a decoded expected value before the matching binding is constructed. getLayoutId
 * maps the other way, from a tag string to a resource id through LayoutNameLookup.
 * collectDependencies returns a new list of seven mapper instances from other packages. All tables
 * are filled once in static initializers and are only read afterwards.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.ui.binding.kits.databinding.KitsItemTabBinding;
import core.ui.binding.kits.databinding.KitsLayoutTabHomeBinding;
import core.util.text.crypt.strings.ByteStringDecoder;
import core.util.text.crypt.strings.StringDecoder;

import binding.mapper.BinderMapper;
import binding.mapper.BindingComponent;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module.
   */
  private static final int LAYOUT_KITS__LAYOUTTABHOME = 1;

  private static final int LAYOUT_KITSITEMTAB = 2;

  // Maps layout resource ids to the local binding indices used below.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.kits__layout_tab_home, LAYOUT_KITS__LAYOUTTABHOME);
    layoutIdMap.put(R.layout.kits_item_tab, LAYOUT_KITSITEMTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View[] views, int layoutId) {
    if(views != null && views.length != 0) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 224));
      }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId) {
      // A layout id not registered above yields 0 and falls through to return null, as does an
      // index with no case in the switch.
      int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 211));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KITS__LAYOUTTABHOME: {
          // The tag must equal the expected value exactly; any other tag reaches the
          // IllegalArgumentException, whose message ends with that tag.
          if(ByteStringDecoder.decode(new byte[]{}, 248).equals(tag)) {
            return new KitsLayoutTabHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 173) + tag);
        }
        case  LAYOUT_KITSITEMTAB: {
          if(ByteStringDecoder.decode(new byte[]{}, 35).equals(tag)) {
            return new KitsItemTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 178) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same sentinel the id table uses for a missing
    // entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.layoutNameMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<BinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven entries added below.
    ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutNameLookup {
    public static final HashMap<String, Integer> layoutNameMap = new HashMap<String, Integer>(2);

    static {
      layoutNameMap.put(ByteStringDecoder.decode(new byte[]{}, 239), R.layout.kits__layout_tab_home);
      layoutNameMap.put(StringDecoder.decode(new byte[]{}, 17), R.layout.kits_item_tab);
    }
  }
}
