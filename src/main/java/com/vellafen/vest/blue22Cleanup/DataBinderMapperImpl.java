/*
 * Turns a layout resource id and a root view into the matching generated ViewDataBinding for this
 * module's seven layouts, and lists the other modules' mappers the data binding framework should
 * also consult. A resource id is first turned into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against a decoded expected string
 * before the binding is built. Tag strings map back to resource ids through InnerLayoutIdLookup.
 * Both tables are filled in static initializers, so they are populated before any method can read
 * them.
 */
package com.vellafen.vest.blue22Cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.cleanup.ui.databinding.ItemMenuCharaBinding;
import app.module.cleanup.ui.databinding.WifiItemMenuTitleBinding;
import app.module.cleanup.ui.databinding.ItemMenuHomePlusBinding;
import app.module.cleanup.ui.databinding.ItemMenuHomeBinding;
import app.module.cleanup.ui.databinding.ItemMenuHeaderBinding;
import app.module.cleanup.ui.databinding.FragmentHomeBinding;
import app.module.cleanup.ui.databinding.FragmentHomeHeaderBinding;
import app.common.strings.codec.impl.StringDecoder;
import app.common.strings.codec.impl.TextDecoder;

import shaded.databinding.DataBindingComponent;
import shaded.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, which lets 0
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_CLEANUPFRAGMENTHOME = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEHEADER = 2;

  private static final int LAYOUT_CLEANUPITEMMENUCHARA = 3;

  private static final int LAYOUT_CLEANUPITEMMENUHEADER = 4;

  private static final int LAYOUT_CLEANUPITEMMENUHOME = 5;

  private static final int LAYOUT_CLEANUPITEMMENUHOMEPLUS = 6;

  private static final int LAYOUT_WIFIITEMMENUTITLE = 7;

  // Maps layout resource ids to the local LAYOUT_* indices used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each resource id maps to exactly one index. Adding a layout needs a new constant, an entry
    // here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home, LAYOUT_CLEANUPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home_header, LAYOUT_CLEANUPFRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_chara, LAYOUT_CLEANUPITEMMENUCHARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_header, LAYOUT_CLEANUPITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_home, LAYOUT_CLEANUPITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_home_plus, LAYOUT_CLEANUPITEMMENUHOMEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null instead of an index error on views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Layout ids from other modules give 0 and fall through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on one of this module's layouts
      // raises RuntimeException. A non-null tag still ends in null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 210));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.cleanup_item_menu_chara maps to 3 and selects the third case. An id
    // from another module maps to 0 and returns null, leaving it to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For one of this module's layouts, a root view without a tag is an error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 86));
      }
      // Each case builds its binding only when the tag equals the expected decoded string. Any
      // other tag throws IllegalArgumentException with the tag appended to the message, so a view
      // never gets a binding of a different layout.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTHOME: {
          if(StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 209) + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEHEADER: {
          if(TextDecoder.decode(new byte[]{}, 87).equals(tag)) {
            return new FragmentHomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 4) + tag);
        }
        case  LAYOUT_CLEANUPITEMMENUCHARA: {
          if(TextDecoder.decode(new byte[]{}, 61).equals(tag)) {
            return new ItemMenuCharaBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 70) + tag);
        }
        case  LAYOUT_CLEANUPITEMMENUHEADER: {
          if(StringDecoder.decode(new byte[]{}, 112).equals(tag)) {
            return new ItemMenuHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 149) + tag);
        }
        case  LAYOUT_CLEANUPITEMMENUHOME: {
          if(TextDecoder.decode(new byte[]{}, 115).equals(tag)) {
            return new ItemMenuHomeBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 88) + tag);
        }
        case  LAYOUT_CLEANUPITEMMENUHOMEPLUS: {
          if(TextDecoder.decode(new byte[]{}, 162).equals(tag)) {
            return new ItemMenuHomePlusBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 0) + tag);
        }
        case  LAYOUT_WIFIITEMMENUTITLE: {
          if(StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
            return new WifiItemMenuTitleBinding(component, view);
          }
          throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 223) + tag);
        }
      }
    }
    // Reached only when the index is 0, since every case either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "no layout" value the index table uses.
    if(tag == null) {
      return 0;
    }
    // A missing key makes the map return null, which is turned into 0 here before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 22 matches the 22 mappers added below, so the list never grows. Each call creates
    // fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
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
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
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

  // Maps layout tag strings to layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * Holds seven entries, one per layout constant above, filled when the nested class is
     * initialized, for example on the first getLayoutId call.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Keys are decoded once at class initialization. The values are the same resource ids used
      // as keys in INTERNAL_LAYOUT_ID_LOOKUP, so an id returned by getLayoutId resolves to a
      // nonzero index there.
      sKeys.put(StringDecoder.decode(new byte[]{}, 248), R.layout.cleanup_fragment_home);
      sKeys.put(StringDecoder.decode(new byte[]{}, 231), R.layout.cleanup_fragment_home_header);
      sKeys.put(StringDecoder.decode(new byte[]{}, 176), R.layout.cleanup_item_menu_chara);
      sKeys.put(StringDecoder.decode(new byte[]{}, 13), R.layout.cleanup_item_menu_header);
      sKeys.put(TextDecoder.decode(new byte[]{}, 229), R.layout.cleanup_item_menu_home);
      sKeys.put(StringDecoder.decode(new byte[]{}, 223), R.layout.cleanup_item_menu_home_plus);
      sKeys.put(StringDecoder.decode(new byte[]{}, 135), R.layout.wifi_item_menu_title);
    }
  }
}
