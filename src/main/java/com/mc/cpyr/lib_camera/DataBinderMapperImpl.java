/*
 * Maps this module's fourteen data-binding layouts to their binding classes for the androidx data
 * binding runtime. A layout resource id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against a decoded string and builds the matching binding. getLayoutId goes the other way,
 * from a tag string to a layout resource id, through LayoutTagHolder. collectDependencies gives
 * the runtime the mappers of other modules, so layouts not known here can be resolved there.
 */
package com.mc.cpyr.lib_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.lib.data.binding.AdRenderBannerNativeBinding;
import app.camera.lib.data.binding.AdStyle3Binding;
import app.camera.lib.data.binding.AdStyleBinding;
import app.camera.lib.data.binding.AdWaterfallStyleBinding;
import app.camera.lib.data.binding.FingerUpDownBinding;
import app.camera.lib.data.binding.HomeAdDialogBinding;
import app.camera.lib.data.binding.ImageAniDialogBinding;
import app.camera.lib.data.binding.ImageErrorDialogBinding;
import app.camera.lib.data.binding.MagicDialogTipsBinding;
import app.camera.lib.data.binding.NetworkErrorBinding;
import app.camera.lib.data.binding.ProgressBtnBinding;
import app.camera.lib.data.binding.SettingSuccessDialogBinding;
import app.camera.lib.data.binding.SettingWithBtnDialogBinding;
import app.camera.lib.data.binding.TipsDialogBinding;
import app.strings.codec.impl.core.ByteStringDecoder;
import app.strings.codec.impl.core.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key,
   * which leaves 0 free to mean "layout not handled here".
   */
  private static final int LAYOUT_CAMERAADSTYLE = 1;

  private static final int LAYOUT_CAMERAADSTYLE2 = 2;

  private static final int LAYOUT_CAMERAADSTYLE3 = 3;

  private static final int LAYOUT_CAMERAADWATERFALLSTYLE = 4;

  private static final int LAYOUT_CAMERAHOMEADDIALOG = 5;

  private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 6;

  private static final int LAYOUT_CHANGEBGDIALOGTIPS = 7;

  private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = 9;

  private static final int LAYOUT_MAGICDIALOGTIPS = 10;

  private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 11;

  private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 12;

  private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 13;

  private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 14;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constants as values; the capacity of 14
   * matches the fourteen puts below. It is public and mutable, so anything that puts into it
   * changes which layouts this mapper claims.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout id gets its own internal number. A layout left out here falls through both
    // getDataBinder methods and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ad_style, LAYOUT_CAMERAADSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ad_waterfall_style, LAYOUT_CAMERAADWATERFALLSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
  }

  /**
   * Multi-root variant. It only checks the first view, and only for layouts in the lookup table.
   * If that view has no tag it throws; in every other case it returns null, including for a null
   * or empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // check if views param has tag
    if(views != null) {
      if(views.length > 0) {
        // Example: an id that was never put in the static block yields 0, so the tag is never
        // read.
        int tagId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(tagId > 0) {
          // Only views[0] is inspected; the tags of the other roots are never read.
          Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 170));
          }
        }
      }
    }
    return null;
  }

  /**
   * Single-root lookup. It translates layoutId, requires the root view to carry a tag, then
   * dispatches on the internal number. Each case accepts exactly one decoded tag string and builds
   * that binding from the given component and view. Any other tag throws an
   * IllegalArgumentException whose message ends with the tag. For a known layout, view must be
   * non-null, since getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.camera_ad_style2 maps to 2, so the LAYOUT_CAMERAADSTYLE2 case runs and, if
    // the tag matches, returns an AdRenderBannerNativeBinding.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // Without a tag no case could match, so a missing tag is reported here, before the switch.
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 165));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAADSTYLE: {
          // equals is called on the decoded string with the tag as its argument. A tag that is not
          // a String therefore just fails to match and reaches the throw below, rather than
          // causing a ClassCastException.
          if(ByteStringDecoder.decode(new byte[]{}, 5).equals(tag)) {
            return new AdStyleBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 122) + tag);
        }
        // The binding class built in this case is named differently from its layout; the pairing
        // between them is set by this case alone.
        case  LAYOUT_CAMERAADSTYLE2: {
          if(StringDecoder.decode(new byte[]{}, 247).equals(tag)) {
            return new AdRenderBannerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 79) + tag);
        }
        case  LAYOUT_CAMERAADSTYLE3: {
          if(StringDecoder.decode(new byte[]{}, 155).equals(tag)) {
            return new AdStyle3Binding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 173) + tag);
        }
        case  LAYOUT_CAMERAADWATERFALLSTYLE: {
          if(ByteStringDecoder.decode(new byte[]{}, 254).equals(tag)) {
            return new AdWaterfallStyleBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 148) + tag);
        }
        case  LAYOUT_CAMERAHOMEADDIALOG: {
          if(ByteStringDecoder.decode(new byte[]{}, 27).equals(tag)) {
            return new HomeAdDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 16) + tag);
        }
        case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
          if(StringDecoder.decode(new byte[]{}, 215).equals(tag)) {
            return new ImageErrorDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 228) + tag);
        }
        case  LAYOUT_CHANGEBGDIALOGTIPS: {
          if(ByteStringDecoder.decode(new byte[]{}, 162).equals(tag)) {
            return new TipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 47) + tag);
        }
        case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 117).equals(tag)) {
            return new ImageAniDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 171) + tag);
        }
        case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
          if(StringDecoder.decode(new byte[]{}, 112).equals(tag)) {
            return new NetworkErrorBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 56) + tag);
        }
        case  LAYOUT_MAGICDIALOGTIPS: {
          if(StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
            return new MagicDialogTipsBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 141) + tag);
        }
        case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
          if(StringDecoder.decode(new byte[]{}, 213).equals(tag)) {
            return new ProgressBtnBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 214) + tag);
        }
        case  LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
          if(ByteStringDecoder.decode(new byte[]{}, 166).equals(tag)) {
            return new FingerUpDownBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 246) + tag);
        }
        case  LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
          if(ByteStringDecoder.decode(new byte[]{}, 138).equals(tag)) {
            return new SettingSuccessDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 152) + tag);
        }
        case  LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
          if(ByteStringDecoder.decode(new byte[]{}, 138).equals(tag)) {
            return new SettingWithBtnDialogBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 46) + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The switch has a case
    // for each of the fourteen values the table holds, so a known layout either returns a binding
    // or throws.
    return null;
  }

  /**
   * Returns an R.layout resource id, not an internal LAYOUT_ number; a null or unrecognised tag
   * yields 0. The null check runs first, so a null tag does not trigger initialisation of
   * LayoutTagHolder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagHolder.tagToLayoutId.get(tag);
    // A missing key makes the map return null, which is turned into 0 here instead of being
    // unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list of sixteen fresh mapper instances on each call; the capacity of 16 matches
   * the number of adds exactly. The list keeps the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * Keeping the map in its own nested class means it, and its fourteen decode calls, are built
   * only when the class is first used, for example by getLayoutId with a non-null tag.
   */
  public static class LayoutTagHolder {
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // Capacity 14 for fourteen entries. If two decoded tags were equal, the later put would
      // replace the earlier layout id, and the map would hold fewer than fourteen keys.
      tagToLayoutId = new HashMap<String, Integer>(14);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 2), R.layout.camera_ad_style);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 76), R.layout.camera_ad_style2);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 229), R.layout.camera_ad_style3);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 51), R.layout.camera_ad_waterfall_style);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 147), R.layout.camera_home_ad_dialog);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 43), R.layout.change_bg_dialog_image_error);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 41), R.layout.change_bg_dialog_tips);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 77), R.layout.change_bg_handle_image_ani_dialog);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 154), R.layout.change_bg_layout_network_error);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 209), R.layout.magic_dialog_tips);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 216), R.layout.preview_view_progress_btn);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 180), R.layout.view_finger_up_down_component);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 89), R.layout.wallpaper_ad_setting_success_dialog);
      tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 186), R.layout.wallpaper_setting_with_btn_dialog);
    }
  }
}
