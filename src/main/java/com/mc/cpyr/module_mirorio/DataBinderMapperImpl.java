/*
 * Turns an inflated root view into its generated binding for the two layouts of this module,
 * dispatching on the layout resource id. The id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local index (1 or 2). The root view's tag is then compared with
 * a decoded expected tag before the matching binding is built. ScratchLayoutLookup gives the
 * reverse path from a tag string to a layout id, and ooO0o0o0 returns the mappers of the other
 * listed modules.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.text.codec.core.StringDecoder;
import app.common.text.codec.core.TextDecoder;
import app.feature.ui.mirorio.databinding.GameScratchFragmentMirorioBindingImpl;
import app.feature.ui.mirorio.databinding.ScratchLayoutMirorioBindingImpl;

import ooOOOoo0.O0O00O.o0OOO0OO_2;
import ooOOOoo0.O0O00O.oo0oooOO;

public class DataBinderMapperImpl extends oo0oooOO {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS = 1;

  private static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;

  // Maps layout resource ids to the local binding index used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
  }

  @Override
  public ViewDataBinding o0O0oo00(o0OOO0OO_2 component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, so no index exception can occur here.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[]{}, 210));
      }
    }
    // Any call that does not throw ends here with null, registered layout or not.
    return null;
  }

  @Override
  public ViewDataBinding oo000OOO(o0OOO0OO_2 component, View view, int layoutId) {
    // For an id missing from the table the lookup gives 0, the switch is skipped and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag is treated as an error, not as a null
      // result.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 221));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS: {
          // The decoded string is the receiver of equals, so a tag that is not an equal String
          // fails the test and reaches the exception.
          if (TextDecoder.decode(new byte[]{}, 121).equals(tag)) {
            return new GameScratchFragmentMirorioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 55) + tag);
        }
        case  LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
          if (StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            return new ScratchLayoutMirorioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 22) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int oo0oooOO(String tag) {
    // As with the sparse table, 0 is the not-found value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ScratchLayoutLookup.layoutNameIds.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw a NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<oo0oooOO> ooO0o0o0() {
    // The initial capacity of 16 equals the number of entries added below, so the list never has
    // to grow.
    ArrayList<oo0oooOO> result = new ArrayList<oo0oooOO>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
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

  /**
   * Reverse table from decoded tag strings to R.layout ids, filled once in its static block and
   * only read by oo0oooOO(String).
   */
  public static class ScratchLayoutLookup {
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(2);

    static {
      layoutNameIds.put(StringDecoder.decode(new byte[]{}, 167), R.layout.game_scratch_fragment_mirorio);
      layoutNameIds.put(TextDecoder.decode(new byte[]{}, 131), R.layout.scratch_layout_mirorio);
    }
  }
}
