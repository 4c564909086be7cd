/*
 * Turns layout resource ids and layout tag strings into generated data-binding objects for twelve
 * layouts, following the androidx DataBinderMapper contract. A static SparseIntArray turns an
 * AppListUtils layout id into a local index from 1 to 12. getDataBinder switches on that index,
 * checks the root view's tag against that layout's expected string, and constructs the matching
 * binder class. InnerLayoutIdLookup holds the reverse path, from tag string to resource id, for
 * getLayoutId. collectDependencies returns nine further mappers to be used alongside this one.
 */
package app.talberio.app;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.decode.tagged.core.ByteDecoder;
import app.decode.text.core.impl.StringDecoder;

/**
 * Keeps no instance fields; every lookup goes through the static tables, so all instances behave
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which lets 0
   * mean "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_ITEMPERMISSIONS = 1;

  private static final int LAYOUT_LAYOUTSPLASHAD = 2;

  private static final int LAYOUT_LAYOUTWELCOME1 = 3;

  private static final int LAYOUT_LAYOUTWELCOME1CONFIRM = 4;

  private static final int LAYOUT_OPENACTIVITYAD = 5;

  private static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 6;

  private static final int LAYOUT_OPENDIALOGAD = 7;

  private static final int LAYOUT_OPENDIALOGWEB = 8;

  private static final int LAYOUT_OPENFRAGMENTABOUT = 9;

  private static final int LAYOUT_OPENFRAGMENTTABCONTAINER = 10;

  private static final int LAYOUT_OPENINCLUDEHEADER = 11;

  private static final int LAYOUT_OPENITEMABOUTOPT2 = 12;

  // Maps layout resource ids to the local binding index used in the switch below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each put pairs one layout id with its local index. A layout left out here makes
    // getDataBinder return null for it, even if the switch has a case for that index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.open__item_permissions, LAYOUT_ITEMPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.open__layout_splash_ad, LAYOUT_LAYOUTSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.open__layout_welcome1, LAYOUT_LAYOUTWELCOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.open__layout_welcome1_confirm, LAYOUT_LAYOUTWELCOME1CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.open_activity_ad, LAYOUT_OPENACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.open_activity_container_title, LAYOUT_OPENACTIVITYCONTAINERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.open_dialog_ad, LAYOUT_OPENDIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.open_dialog_web, LAYOUT_OPENDIALOGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.open_fragment_about, LAYOUT_OPENFRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.open_fragment_tab_container, LAYOUT_OPENFRAGMENTTABCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.open_include_header, LAYOUT_OPENINCLUDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.open_item_about_opt2, LAYOUT_OPENITEMABOUTOPT2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below. A new list is built on each call, so
    // a caller changing it does not affect later calls.
    final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(9);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new app.cleanup.modules.main.home.CleanupMapper());
    list.add(new app.cleanup.modules.main.detail.CleanupDetailMapper());
    list.add(new app.cleanup.modules.item.CleanupItemMapper());
    list.add(new app.binding.mapper3.AppBindingMapper());
    list.add(new app.activity.tracker.AppDataBinderMapper());
    list.add(new app.base.modules.bootstrap.BootstrapBinderMapper());
    list.add(new kit.tab.KitsTabFactory());
    list.add(new app.util.WebDataBinderMapper());
    return list;
  }

  /**
   * The binder is chosen by the local index derived from layoutId, not by the resource id
   * directly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View view, int layoutId) {
    // An id not put in the static block, such as a layout owned by another mapper, yields the
    // default 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched against any expected string, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 211));
      }
      // Each case compares the tag with that layout's expected string and, on a mismatch, throws
      // IllegalArgumentException with a message built from the actual tag. Only a matching tag
      // reaches the constructor, which binds the component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPERMISSIONS: {
          if(!StringDecoder.decode(new byte[]{}, 220).equals(tag)) {
            throw new IllegalArgumentException(ByteDecoder.decodeTagged(new byte[]{}, 167, new StringBuilder(), tag));
          }
          return new app.databinding.layout.PermissionsItemBinder(component, view);
        }
        case  LAYOUT_LAYOUTSPLASHAD: {
          if(!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 61).equals(tag)) {
            throw new IllegalArgumentException(ByteDecoder.decodeOther(new byte[]{}, 190, new StringBuilder(), tag));
          }
          return new app.databinding.layout.SplashBinding(component, view);
        }
        case  LAYOUT_LAYOUTWELCOME1: {
          if(!StringDecoder.decode(new byte[]{}, 219).equals(tag)) {
            throw new IllegalArgumentException(ByteDecoder.decodeOther(new byte[]{}, 185, new StringBuilder(), tag));
          }
          return new app.databinding.layout.Welcome1Binder(component, view);
        }
        case  LAYOUT_LAYOUTWELCOME1CONFIRM: {
          if(!StringDecoder.decode(new byte[]{}, 212).equals(tag)) {
            throw new IllegalArgumentException(ByteDecoder.decodeTagged(new byte[]{}, 83, new StringBuilder(), tag));
          }
          return new app.databinding.layout.Welcome1ConfirmBinder(component, view);
        }
        case  LAYOUT_OPENACTIVITYAD: {
          if(!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 108).equals(tag)) {
            throw new IllegalArgumentException(ByteDecoder.decodeTagged(new byte[]{}, 224, new StringBuilder(), tag));
          }
          return new app.databinding.layout.ActivityAdBinder(component, view);
        }
        case  LAYOUT_OPENACTIVITYCONTAINERTITLE: {
          if(!StringDecoder.decode(new byte[]{}, 203).equals(tag)) {
            throw new IllegalArgumentException(ByteDecoder.decodeOther(new byte[]{}, 161, new StringBuilder(), tag));
          }
          return new app.databinding.layout.ActivityContainerTitleBinder(component, view);
        }
        case  LAYOUT_OPENDIALOGAD: {
          if(!StringDecoder.decode(new byte[]{}, 8).equals(tag)) {
            throw new IllegalArgumentException(ByteDecoder.decodeTagged(new byte[]{}, 74, new StringBuilder(), tag));
          }
          return new app.databinding.layout.DialogAdBinder(component, view);
        }
        case  LAYOUT_OPENDIALOGWEB: {
          if(!StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
            throw new IllegalArgumentException(ByteDecoder.decodeOther(new byte[]{}, 128, new StringBuilder(), tag));
          }
          return new app.databinding.layout.TitleBarBinding(component, view);
        }
        case  LAYOUT_OPENFRAGMENTABOUT: {
          if(!StringDecoder.decode(new byte[]{}, 122).equals(tag)) {
            throw new IllegalArgumentException(ByteDecoder.decodeTagged(new byte[]{}, 116, new StringBuilder(), tag));
          }
          return new app.databinding.layout.FragmentAboutBinder(component, view);
        }
        case  LAYOUT_OPENFRAGMENTTABCONTAINER: {
          if(!StringDecoder.decode(new byte[]{}, 184).equals(tag)) {
            throw new IllegalArgumentException(ByteDecoder.decodeTagged(new byte[]{}, 194, new StringBuilder(), tag));
          }
          return new app.databinding.layout.FragmentTabContainerBinder(component, view);
        }
        case  LAYOUT_OPENINCLUDEHEADER: {
          if(!StringDecoder.decode(new byte[]{}, 212).equals(tag)) {
            throw new IllegalArgumentException(ByteDecoder.decodeOther(new byte[]{}, 30, new StringBuilder(), tag));
          }
          return new app.databinding.layout.IncludeHeaderBinder(component, view);
        }
        case  LAYOUT_OPENITEMABOUTOPT2: {
          if(!StringDecoder.decode(new byte[]{}, 91).equals(tag)) {
            throw new IllegalArgumentException(ByteDecoder.decodeTagged(new byte[]{}, 24, new StringBuilder(), tag));
          }
          return new app.databinding.layout.ContentEndBinding(component, view);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP and for any index without a
    // case. The null result marks the layout as not handled by this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This is the same "absent" value the
    // SparseIntArray lookup uses.
    if (tag == null) {
      return 0;
    }
    // Checking for null before unboxing makes an unknown tag return 0 instead of throwing
    // NullPointerException. For example, a tag not among the twelve keys gives 0.
    final Integer tmpVal = InnerLayoutIdLookup.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
          DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view whose tag could be read, so the method returns null
    // before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-index table as the single-view overload, so the same twelve layouts
    // count as known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout it must be non-null, or a
      // RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 173));
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * The map is filled once, when the nested class is first loaded. That load is triggered by
     * getLayoutId, so building the twelve keys happens on first use and not when the outer class
     * loads. A tag found here resolves to the resource id stored with it.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(12);

    static {
      // Because each key is a string from a decoder call, two calls yielding equal strings would
      // make the later put overwrite the earlier one in the HashMap. That would leave one layout
      // unreachable by tag.
      idsByTag.put(StringDecoder.decode(new byte[]{}, 57), AppListUtils.open__item_permissions);
      idsByTag.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 50), AppListUtils.open__layout_splash_ad);
      idsByTag.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 33), AppListUtils.open__layout_welcome1);
      idsByTag.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 63), AppListUtils.open__layout_welcome1_confirm);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 150), AppListUtils.open_activity_ad);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 3), AppListUtils.open_activity_container_title);
      idsByTag.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 9), AppListUtils.open_dialog_ad);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 213), AppListUtils.open_dialog_web);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 214), AppListUtils.open_fragment_about);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 8), AppListUtils.open_fragment_tab_container);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 188), AppListUtils.open_include_header);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 197), AppListUtils.open_item_about_opt2);
    }
  }
}
