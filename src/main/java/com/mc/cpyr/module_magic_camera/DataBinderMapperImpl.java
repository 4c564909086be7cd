/*
 * Resolves Android data binding objects for this module's twelve layouts and links to the binding
 * mappers of other modules. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small internal id. A switch on that id picks the binding class,
 * and the root view's tag is compared with a decoded string before that binding is built; a tag
 * that differs raises an IllegalArgumentException. getLayoutId runs the other direction, from a
 * tag string to a layout resource id via InnerLayoutIdLookup.sKeys. Both lookup tables are filled
 * in static initializers.
 */
package com.mc.cpyr.module_magic_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.magic.camera.databinding.AdRenderBannerNativeBinding;
import app.module.magic.camera.databinding.FeatureTipsDialogBinding;
import app.module.magic.camera.databinding.GetRewardDialogBinding;
import app.module.magic.camera.databinding.NewUserRecommandDialogBinding;
import app.module.magic.camera.databinding.MainFragmentBinding;
import app.module.magic.camera.databinding.MainFragmentScrollPartBinding;
import app.module.magic.camera.databinding.ResultFragmentBinding;
import app.module.magic.camera.databinding.TabFragmentBinding;
import app.module.magic.camera.databinding.ToastDialogBinding;
import app.module.magic.camera.databinding.LayoutResultBinding;
import app.module.magic.camera.databinding.NewUserGuideDialogBinding;
import app.module.magic.camera.databinding.WallpaperRecommendDialogBinding;
import app.base.util.text.decode.StringDecoder;
import app.base.util.text.decode.ByteStringDecoder;

import binding.mapper.DataBindingComponent;
import binding.mapper.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 12 with no gaps. They start at 1 because SparseIntArray.get returns
   * 0 for a missing key, so 0 can only mean a layout this module does not own.
   */
  private static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;

  private static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;

  private static final int LAYOUT_MAGICDIALOGGETREWARD = 3;

  private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;

  private static final int LAYOUT_MAGICFRAGMENTMAIN = 5;

  private static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;

  private static final int LAYOUT_MAGICFRAGMENTRESULT = 7;

  private static final int LAYOUT_MAGICFRAGMENTTAB = 8;

  private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;

  private static final int LAYOUT_MAGICLAYOUTRESULT = 10;

  private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;

  private static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above; the initial capacity of 12
   * matches the twelve puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout resource gets its own internal id, and the switch in getDataBinder depends on
    // these pairings. Adding a layout needs a new constant, a put here, a case in the switch and a
    // key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_camera_red_count_time, LAYOUT_MAGICCAMERAREDCOUNTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_feature_tips, LAYOUT_MAGICDIALOGFEATURETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_get_reward, LAYOUT_MAGICDIALOGGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_new_user_recommand, LAYOUT_MAGICDIALOGNEWUSERRECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_main_scroll_part, LAYOUT_MAGICFRAGMENTMAINSCROLLPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_layout_result, LAYOUT_MAGICLAYOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_wallpaper_recommend_dialog, LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // Unknown layout ids give 0 here and fall through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked for a layout this module owns; a null tag gives a
      // RuntimeException, not a null result.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {  }, 108));
      }
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.magic_fragment_tab maps to 8, so the LAYOUT_MAGICFRAGMENTTAB case is
    // taken, the tag is checked and a TabFragmentBinding is built. An id not put in the static
    // block gives 0 and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For an owned layout, view must not be null, since getTag is called on it directly. A
      // missing tag throws, so the tag is required whenever the layout is known.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {  }, 236));
      }
      // Every case either returns a binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_MAGICCAMERAREDCOUNTTIME: {
          // equals is called on the decoded string with the tag as argument. A tag of another
          // type, or a different string, fails the check, and the exception message below is built
          // by appending the tag's string form.
          if(ByteStringDecoder.decode(new byte[] {  }, 227).equals(tag)) {
            return new AdRenderBannerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {  }, 86) + tag);
        }
        case  LAYOUT_MAGICDIALOGFEATURETIPS: {
          if(StringDecoder.decode(new byte[] {  }, 149).equals(tag)) {
            return new FeatureTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {  }, 251) + tag);
        }
        case  LAYOUT_MAGICDIALOGGETREWARD: {
          if(StringDecoder.decode(new byte[] {  }, 187).equals(tag)) {
            return new GetRewardDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {  }, 110) + tag);
        }
        case  LAYOUT_MAGICDIALOGNEWUSERRECOMMAND: {
          if(ByteStringDecoder.decode(new byte[] {  }, 83).equals(tag)) {
            return new NewUserRecommandDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[] {  }, 158) + tag);
        }
        case  LAYOUT_MAGICFRAGMENTMAIN: {
          if(StringDecoder.decode(new byte[] {  }, 60).equals(tag)) {
            return new MainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {  }, 117) + tag);
        }
        case  LAYOUT_MAGICFRAGMENTMAINSCROLLPART: {
          if(ByteStringDecoder.decode(new byte[] {  }, 232).equals(tag)) {
            return new MainFragmentScrollPartBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {  }, 17) + tag);
        }
        case  LAYOUT_MAGICFRAGMENTRESULT: {
          if(ByteStringDecoder.decode(new byte[] {  }, 32).equals(tag)) {
            return new ResultFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[] {  }, 95) + tag);
        }
        case  LAYOUT_MAGICFRAGMENTTAB: {
          if(ByteStringDecoder.decode(new byte[] {  }, 19).equals(tag)) {
            return new TabFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[] {  }, 169) + tag);
        }
        case  LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
          if(ByteStringDecoder.decode(new byte[] {  }, 188).equals(tag)) {
            return new ToastDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {  }, 194) + tag);
        }
        case  LAYOUT_MAGICLAYOUTRESULT: {
          if(ByteStringDecoder.decode(new byte[] {  }, 1).equals(tag)) {
            return new LayoutResultBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {  }, 213) + tag);
        }
        case  LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
          if(ByteStringDecoder.decode(new byte[] {  }, 232).equals(tag)) {
            return new NewUserGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[] {  }, 4) + tag);
        }
        case  LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG: {
          // Values from the lookup table are exactly 1 to 12, so ids coming from it always reach
          // one of these cases.
          if(ByteStringDecoder.decode(new byte[] {  }, 216).equals(tag)) {
            return new WallpaperRecommendDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {  }, 155) + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup. 0 is also the result for an unknown tag, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, which avoids a NullPointerException for
    // tags not in sKeys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the eighteen mappers added below. Each is a fresh instance, and
    // the list keeps the order written here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  // Maps layout tags to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Filled once when the nested class is first initialized. Its values are R.layout ids, the
     * same keys INTERNAL_LAYOUT_ID_LOOKUP uses, so a nonzero result of getLayoutId is an id that
     * getDataBinder recognizes. If two decoded keys were equal, the later put would replace the
     * earlier one.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key is decoded during class initialization, so an exception from a decoder here would
      // make loading InnerLayoutIdLookup fail.
      sKeys.put(ByteStringDecoder.decode(new byte[] {  }, 154), R.layout.magic_camera_red_count_time);
      sKeys.put(ByteStringDecoder.decode(new byte[] {  }, 178), R.layout.magic_dialog_feature_tips);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 84), R.layout.magic_dialog_get_reward);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 219), R.layout.magic_dialog_new_user_recommand);
      sKeys.put(ByteStringDecoder.decode(new byte[] {  }, 167), R.layout.magic_fragment_main);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 67), R.layout.magic_fragment_main_scroll_part);
      sKeys.put(ByteStringDecoder.decode(new byte[] {  }, 51), R.layout.magic_fragment_result);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 58), R.layout.magic_fragment_tab);
      sKeys.put(ByteStringDecoder.decode(new byte[] {  }, 188), R.layout.magic_fragment_toast_dialog);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 166), R.layout.magic_layout_result);
      sKeys.put(StringDecoder.decode(new byte[] {  }, 165), R.layout.magic_new_user_guide_dialog);
      sKeys.put(ByteStringDecoder.decode(new byte[] {  }, 10), R.layout.magic_wallpaper_recommend_dialog);
    }
  }
}
