/*
 * Maps this module's data-binding layouts to their binding classes and back. A static
 * SparseIntArray turns each R.layout id into a local constant from 1 to 7. The single-view
 * getDataBinder uses that constant to pick a binding class, after checking the root view's tag
 * against an expected string, and throws when the tag is missing or differs. getLayoutId goes the
 * other way, from a tag string to an R.layout id, through the nested InnerLayoutIdLookup map.
 * collectDependencies returns the mappers of 21 other modules.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shared.module.cleanup.ui.databinding.AppManagerMainFragmentBinding;
import shared.module.cleanup.ui.databinding.AppManagerPageAppSizeItemBinding;
import shared.module.cleanup.ui.databinding.AppManagerPageInstallTimeItemBinding;
import shared.module.cleanup.ui.databinding.AppManagerPageUseFrequencyItemBinding;
import shared.module.cleanup.ui.databinding.PointFragmentBinding;
import shared.module.cleanup.ui.databinding.PointItemBinding;
import shared.module.cleanup.ui.databinding.PointToolFragmentBinding;
import shared.common.text.codec.strings.ByteStringDecoder;
import shared.common.text.codec.strings.StringDecoder;

import binding.mapper.DataBindingComponent;
import binding.mapper.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and the binder
   * code reads any value above 0 as a layout of this module.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_CLEANUPITEMPOINT = 7;

  /**
   * The capacity of 7 matches the seven put calls below. The table is filled once, in the static
   * block, before any method of the class can use it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
  }

  // No layout of this module binds multiple root views; only the tag of the first root is checked.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A lookup result above 0 means layoutId is one of the seven layouts above. For such a layout,
    // a first root with no tag raises RuntimeException. Every other input, including null or empty
    // views and layouts not in the table, falls through to return null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[] {}, 168));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.cleanup_fragment_point yields 2 and reaches the
    // LAYOUT_CLEANUPFRAGMENTPOINT case. An id not in the table yields 0, skips the whole block and
    // returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // view must be non-null here, since getTag is called on it without a check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[] {}, 182));
      }
      // Each case accepts exactly one tag string and builds the binding from the component and
      // view. The tag is compared with equals, so it must be an equal String. Any other tag throws
      // IllegalArgumentException, whose message ends with the tag's string form.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          if(ByteStringDecoder.decode(new byte[] {}, 141).equals(tag)) {
            return new AppManagerMainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[] {}, 9) + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if(StringDecoder.decode(new byte[] {}, 140).equals(tag)) {
            return new PointFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 90) + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if(ByteStringDecoder.decode(new byte[] {}, 136).equals(tag)) {
            return new PointToolFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 119) + tag);
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          if(ByteStringDecoder.decode(new byte[] {}, 57).equals(tag)) {
            return new AppManagerPageAppSizeItemBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[] {}, 6) + tag);
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          if(StringDecoder.decode(new byte[] {}, 121).equals(tag)) {
            return new AppManagerPageInstallTimeItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 188) + tag);
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if(StringDecoder.decode(new byte[] {}, 166).equals(tag)) {
            return new AppManagerPageUseFrequencyItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 193) + tag);
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if(ByteStringDecoder.decode(new byte[] {}, 194).equals(tag)) {
            return new PointItemBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[] {}, 167) + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to an R.layout id. Null and unknown tags both give 0,
   * the same value used above for a layout that is not in this module.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static block, so the map is filled only
    // when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds 21 mappers, and the capacity matches that count. A new instance of each
    // mapper is created on every call, always in the same order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds seven tag strings keyed to the same seven layouts as INTERNAL_LAYOUT_ID_LOOKUP. If two
   * keys were equal, the later put would replace the earlier layout id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put(StringDecoder.decode(new byte[] {}, 138), R.layout.cleanup_fragment_app_manager_main);
      sKeys.put(StringDecoder.decode(new byte[] {}, 171), R.layout.cleanup_fragment_point);
      sKeys.put(StringDecoder.decode(new byte[] {}, 96), R.layout.cleanup_fragment_point_tool);
      sKeys.put(ByteStringDecoder.decode(new byte[] {}, 203), R.layout.cleanup_item_app_manager_page_app_size);
      sKeys.put(StringDecoder.decode(new byte[] {}, 44), R.layout.cleanup_item_app_manager_page_install_time);
      sKeys.put(StringDecoder.decode(new byte[] {}, 42), R.layout.cleanup_item_app_manager_page_use_frequency);
      sKeys.put(StringDecoder.decode(new byte[] {}, 182), R.layout.cleanup_item_point);
    }
  }
}
