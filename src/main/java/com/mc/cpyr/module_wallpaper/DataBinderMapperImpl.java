/*
 * Maps the six layouts of this module to their generated bindings, using the same steps as the
 * other mappers. A layout resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local index from
 * 1 to 6. The root view's tag must be non-null and equal the decoded string expected for that
 * index, and only then is the binding constructed. WallpaperLayoutLookup maps tag strings back to
 * layout ids. ooO0o0o0 builds a new list of the mappers of the other listed modules on every call.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.text.codec.core.StringDecoder;
import app.common.text.codec.core.TextDecoder;
import app.feature.ui.wallpaper.databinding.WallpaperDialogAniBindingImpl;
import app.feature.ui.wallpaper.databinding.WallpaperDialogLockScreenTipBindingImpl;
import app.feature.ui.wallpaper.databinding.WallpaperFragmentDetailBindingImpl;
import app.feature.ui.wallpaper.databinding.WallpaperFragmentMainBindingImpl;
import app.feature.ui.wallpaper.databinding.WallpaperFragmentTabBindingImpl;
import app.feature.ui.wallpaper.databinding.WallpaperLayoutNetworkErrorBindingImpl;

import ooOOOoo0.O0O00O.o0OOO0OO_2;
import ooOOOoo0.O0O00O.oo0oooOO;

public class DataBinderMapperImpl extends oo0oooOO {
  /**
   * Indexes run 1 to 6 with no gaps; 0 is left free as the missing-key result of
   * SparseIntArray.get.
   */
  private static final int LAYOUT_WALLPAPERDIALOGANI = 1;

  private static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;

  private static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;

  private static final int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;

  private static final int LAYOUT_WALLPAPERFRAGMENTTAB = 5;

  private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

  // Maps layout resource ids to the local binding index used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
  }

  @Override
  public ViewDataBinding o0O0oo00(o0OOO0OO_2 component, View[] views,
      int layoutId) {
    // The length check must come before views[0] is read in the branch below.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is checked, and only for a non-null tag.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 179));
      }
    }
    // Every path that does not throw returns null, so this variant never builds a binding.
    return null;
  }

  @Override
  public ViewDataBinding oo000OOO(o0OOO0OO_2 component, View view, int layoutId) {
    // For example, a layout id from another module yields 0, skips the whole block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check comes before the switch so that equals below always gets a non-null tag to
      // report in its message.
      if (tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 106));
      }
      // The table only stores values 1 to 6, and each has a case, so a registered layout either
      // returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_WALLPAPERDIALOGANI: {
          // The comparison runs on the decoded string, so a tag of another type simply does not
          // match.
          if (StringDecoder.decode(new byte[]{}, 245).equals(tag)) {
            return new WallpaperDialogAniBindingImpl(component, view);
          }
          // The message is the decoded prefix followed by the actual tag, for diagnosing a layout
          // whose tag does not fit.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 111) + tag);
        }
        case  LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
          if (StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
            return new WallpaperDialogLockScreenTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 151) + tag);
        }
        case  LAYOUT_WALLPAPERFRAGMENTDETAIL: {
          if (TextDecoder.decode(new byte[]{}, 169).equals(tag)) {
            return new WallpaperFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 132) + tag);
        }
        case  LAYOUT_WALLPAPERFRAGMENTMAIN: {
          if (TextDecoder.decode(new byte[]{}, 226).equals(tag)) {
            return new WallpaperFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 193) + tag);
        }
        case  LAYOUT_WALLPAPERFRAGMENTTAB: {
          if (TextDecoder.decode(new byte[]{}, 19).equals(tag)) {
            return new WallpaperFragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 46) + tag);
        }
        case  LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
          if (TextDecoder.decode(new byte[]{}, 78).equals(tag)) {
            return new WallpaperLayoutNetworkErrorBindingImpl(component, view);
          }
          // The message prefix comes from the same decode call as the one in the case above.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 46) + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int oo0oooOO(String tag) {
    // A null tag returns 0 straight away, so null is never used as a key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = WallpaperLayoutLookup.layoutNameIds.get(tag);
    // Missing tags map to 0 rather than unboxing null, which would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<oo0oooOO> ooO0o0o0() {
    // Capacity 18 equals the eighteen mappers added below; each call creates new instances.
    ArrayList<oo0oooOO> result = new ArrayList<oo0oooOO>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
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

  /**
   * Holds the reverse table from decoded tag strings to R.layout ids. Its static block fills the
   * table once, and afterwards oo0oooOO(String) only reads it.
   */
  public static class WallpaperLayoutLookup {
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(6);

    static {
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 21), R.layout.wallpaper_dialog_ani);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 16), R.layout.wallpaper_dialog_lock_screen_tip);
      layoutNameIds.put(TextDecoder.decode(new byte[]{}, 89), R.layout.wallpaper_fragment_detail);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 154), R.layout.wallpaper_fragment_main);
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 204), R.layout.wallpaper_fragment_tab);
      layoutNameIds.put(TextDecoder.decode(new byte[]{}, 40), R.layout.wallpaper_layout_network_error);
    }
  }
}
