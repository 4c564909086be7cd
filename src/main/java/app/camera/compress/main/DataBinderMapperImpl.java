/*
 * Creates Android data binding objects for fourteen layouts of this module. A static
 * SparseIntArray turns a layout resource id into a local constant from 1 to 14. getDataBinder
 * switches on that constant, checks the root view's tag against an expected string, and builds the
 * matching holder binding, or throws when the tag differs. InnerLayoutIdLookup works in the other
 * direction, from a tag string to a layout resource id, for getLayoutId. createMappers hands back
 * sixteen further mappers from other packages, and both static tables are filled once, at class
 * initialization.
 */
package app.camera.compress.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.compress.main.databinding.CameraAdStyle2Holder;
import app.camera.compress.main.databinding.CameraAdStyle3Holder;
import app.camera.compress.main.databinding.CameraAdStyleHolder;
import app.camera.compress.main.databinding.CameraHomeDialogHolder;
import app.camera.compress.main.databinding.ChangeBgTipsHolder;
import app.camera.compress.main.databinding.FingerUpDownHolder;
import app.camera.compress.main.databinding.HandleImageHolder;
import app.camera.compress.main.databinding.ImageErrorHolder;
import app.camera.compress.main.databinding.MagicTipsHolder;
import app.camera.compress.main.databinding.NetworkErrorHolder;
import app.camera.compress.main.databinding.ProgressBtnHolder;
import app.camera.compress.main.databinding.WallpaperBtnHolder;
import app.camera.compress.main.databinding.WallpaperSuccessHolder;
import app.camera.compress.main.databinding.WaterfallStyleHolder;
import app.service.bootstrap.label.LabelConsumer;
import app.util.codec.text.impl.StringDecoder;
import app.util.format.message.MessageFormatter;

/**
 * Extends DataBinderMapper so it can be asked for bindings by layout id or by tag; it holds no
 * instance state, only the two static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * "not a layout of this module"; the values must stay distinct and positive for the switch and
   * the greater-than-zero test in getDataBinder.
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

  // Maps layout resource ids to the local layout constants above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs a layout resource id with its local constant; an id left out here makes
    // getDataBinder skip its case and return null instead of building a holder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.camera_ad_style, LAYOUT_CAMERAADSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.camera_ad_waterfall_style, LAYOUT_CAMERAADWATERFALLSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
  }

  /**
   * Returns a new list on every call, in the order the mappers are added; this class itself only
   * resolves the fourteen layouts in its own tables.
   */
  @Override
  public List<DataBinderMapper> createMappers() {
    // Capacity 16 matches the sixteen mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.common.binding.CommonDataBinderMapperImpl());
    result.add(new app.cleanup.ui.scan.result.CleanupDataBinderMapperImpl());
    result.add(new app.cleanup.ui.scan.detail.CleanupDetailDataBinderMapperImpl());
    result.add(new app.cleanup.ui.item.CleanupItemDataBinderMapperImpl());
    result.add(new app.ui.dialog.holder.DialogViewProvider());
    result.add(new app.camera.compress.gallery.ExtensionsViewProvider());
    result.add(new app.binder.BinderRegistry());
    result.add(new app.lottery.base.ListItemProvider());
    result.add(new app.wallpaper.preview.AppDataBinderMapperImpl());
    result.add(new app.wallpaper.common.CommonAppDataBinderMapperImpl());
    result.add(new app.wallpaper.io.IoViewProvider());
    result.add(new app.service.notify.ui.NotifyViewProvider());
    result.add(new LabelConsumer());
    result.add(new app.service.bootstrap.item.MeFactory());
    result.add(new app.service.bootstrap.web.WebDataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root overload: converts the resource id through INTERNAL_LAYOUT_ID_LOOKUP, then uses
   * the root view's tag to confirm which holder class to build.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to ResIds.camera_ad_style2 yields 2 and selects the
    // LAYOUT_CAMERAADSTYLE2 case; an id absent from the table yields 0, skips the whole block and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view; a null tag ends in a RuntimeException here, before any
      // case runs, rather than in a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 26));
      }
      // All fourteen cases follow one pattern: compare the expected string with the tag through
      // equals, build the holder on a match, else throw IllegalArgumentException with a message
      // formed from a fresh StringBuilder and the tag.
      switch(localizedLayoutId) {
        // Calling equals on the expected string rather than on the tag keeps the comparison valid
        // for any tag object type; a non-String tag simply fails the match.
        case  LAYOUT_CAMERAADSTYLE: {
          if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 61).equals(tag)) {
            return new CameraAdStyleHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 214, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE2: {
          if(StringDecoder.decode(new byte[]{}, 166).equals(tag)) {
            return new CameraAdStyle2Holder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 154, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE3: {
          if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 30).equals(tag)) {
            return new CameraAdStyle3Holder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 123, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADWATERFALLSTYLE: {
          if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 208).equals(tag)) {
            return new WaterfallStyleHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 208, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAHOMEADDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
            return new CameraHomeDialogHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
          if(StringDecoder.decode(new byte[]{}, 232).equals(tag)) {
            return new ImageErrorHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 97, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGTIPS: {
          if(StringDecoder.decode(new byte[]{}, 8).equals(tag)) {
            return new ChangeBgTipsHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
            return new HandleImageHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 230, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
          if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 180).equals(tag)) {
            return new NetworkErrorHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 134, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGTIPS: {
          if(StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            return new MagicTipsHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 210, new StringBuilder(), tag));
        }
        case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
          if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 191).equals(tag)) {
            return new ProgressBtnHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 133, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
          if(StringDecoder.decode(new byte[]{}, 115).equals(tag)) {
            return new FingerUpDownHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 118, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
          if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 57).equals(tag)) {
            return new WallpaperSuccessHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 244, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
          if(StringDecoder.decode(new byte[]{}, 224).equals(tag)) {
            return new WallpaperBtnHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 97, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the
    // fourteen cases inside the block either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to a layout resource id through
   * InnerLayoutIdLookup.sKeys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers test for 0 instead of
    // catching an exception.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root overload for layouts inflated as several views; it takes the same resource id
   * lookup path as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before
    // views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is examined: for a layout of this module a null tag throws a
    // RuntimeException; otherwise execution falls through to null, since no case here builds a
    // binding from several views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 205));
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings produced by the decode calls below, and values are layout resource ids,
     * the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // These puts run once, when InnerLayoutIdLookup is first initialized on access to sKeys, so
      // the first getLayoutId call pays for every decode call in this block.
      sKeys.put(StringDecoder.decode(new byte[]{}, 134), ResIds.camera_ad_style);
      sKeys.put(StringDecoder.decode(new byte[]{}, 122), ResIds.camera_ad_style2);
      sKeys.put(StringDecoder.decode(new byte[]{}, 127), ResIds.camera_ad_style3);
      sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 211), ResIds.camera_ad_waterfall_style);
      sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 60), ResIds.camera_home_ad_dialog);
      sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 165), ResIds.change_bg_dialog_image_error);
      sKeys.put(StringDecoder.decode(new byte[]{}, 57), ResIds.change_bg_dialog_tips);
      sKeys.put(StringDecoder.decode(new byte[]{}, 107), ResIds.change_bg_handle_image_ani_dialog);
      sKeys.put(StringDecoder.decode(new byte[]{}, 57), ResIds.change_bg_layout_network_error);
      sKeys.put(StringDecoder.decode(new byte[]{}, 209), ResIds.magic_dialog_tips);
      sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 253), ResIds.preview_view_progress_btn);
      sKeys.put(StringDecoder.decode(new byte[]{}, 106), ResIds.view_finger_up_down_component);
      sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 62), ResIds.wallpaper_ad_setting_success_dialog);
      sKeys.put(StringDecoder.decode(new byte[]{}, 63), ResIds.wallpaper_setting_with_btn_dialog);
    }
  }
}
