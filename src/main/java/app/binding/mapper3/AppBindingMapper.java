/*
 * Resolves Android data binding classes for twelve ad layouts. A layout resource id is turned into
 * a small positive index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that index,
 * checks that the inflated root view carries the tag string expected for that layout, and builds
 * the matching binding class. LayoutIdTable works in the opposite direction, turning a root view's
 * tag string back into a layout resource id for getLayoutId. Both tables are filled once in static
 * initializers, and layouts this class does not know yield null or 0 so the framework can try the
 * mappers listed by collectDependencies.
 */
package app.binding.mapper3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.mapper3.databinding.AdPlatform;
import app.binding.mapper3.databinding.LifecycleOwner;
import app.binding.mapper3.databinding.AdTmplTwoBtnImageBindingImpl;
import app.binding.mapper3.databinding.AdTmplCardBottomBtnImageBindingImpl;
import app.binding.mapper3.databinding.AnimationStep;
import app.binding.mapper3.databinding.Checks;
import app.binding.mapper3.databinding.WebService;
import app.binding.mapper3.databinding.AdHolder;
import app.binding.mapper3.databinding.AdTmplCardBtnImageBindingImpl;
import app.util.strings.internal.codec.StringDecoder;

public class AppBindingMapper extends DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay free
   * to mean a layout id not handled here. Each value doubles as a case label in getDataBinder.
   */
  private static final int LAYOUT_ADTMPLCARDBOTTOMBTNIMAGE = 1;

  private static final int LAYOUT_ADTMPLCARDBTNIMAGE = 2;

  private static final int LAYOUT_ADTMPLMINITILE = 3;

  private static final int LAYOUT_ADTMPLTWOBTNIMAGE = 4;

  private static final int LAYOUT_ADRENDERBANNERNATIVE = 5;

  private static final int LAYOUT_ADRENDERFULLNATIVE = 6;

  private static final int LAYOUT_ADRENDERNEWSNATIVE = 7;

  private static final int LAYOUT_ADRENDERNEWSNATIVE2 = 8;

  private static final int LAYOUT_ADRENDERSIMPLENATIVE = 9;

  private static final int LAYOUT_ADRENDERSINGLEMEDIANATIVE = 10;

  private static final int LAYOUT_ADRENDERTIPNATIVE = 11;

  private static final int LAYOUT_ADRENDERTIPWHITENATIVE = 12;

  // Maps resource layout ids to this mapper's own layout indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // There are twelve entries, one per constant above. Adding a layout needs a new positive
    // constant, an entry here, a case in getDataBinder and a tag entry in LayoutIdTable, or the
    // layout will resolve to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad__tmpl_card_bottom_btn_image, LAYOUT_ADTMPLCARDBOTTOMBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad__tmpl_card_btn_image, LAYOUT_ADTMPLCARDBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad__tmpl_mini_tile, LAYOUT_ADTMPLMINITILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad__tmpl_two_btn_image, LAYOUT_ADTMPLTWOBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_banner_native, LAYOUT_ADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_full_native, LAYOUT_ADRENDERFULLNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_news_native, LAYOUT_ADRENDERNEWSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_news_native2, LAYOUT_ADRENDERNEWSNATIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_simple_native, LAYOUT_ADRENDERSIMPLENATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_single_media_native, LAYOUT_ADRENDERSINGLEMEDIANATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_tip_native, LAYOUT_ADRENDERTIPNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_tip_white_native, LAYOUT_ADRENDERTIPWHITENATIVE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. Each call builds fresh mapper
    // instances and a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.cleanup.ui.list.overview.CleanupMapper());
    result.add(new app.cleanup.ui.list.detail.CleanupDetailMapper());
    result.add(new app.cleanup.ui.item.CleanupItemMapper());
    result.add(new app.activity.tracker.AppDataBinderMapper());
    result.add(new app.util.WebDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.ad__tmpl_mini_tile gives 3. Any id not put in the static block gives
    // 0, so the check below fails and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched against any expected tag, so it is rejected
      // with a RuntimeException before the switch, whatever index was found.
      if(tag == null) {
        throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 204));
      }
      // The root view's tag must match the layout's expected tag.
      switch(localizedLayoutId) {
        // Every case follows one pattern. It calls equals on the decoded string with the tag as
        // argument, so a tag that is not an equal String fails the match. On a match it builds the
        // binding for the given component and view. Otherwise it throws IllegalArgumentException
        // with a message built from the tag.
        case  LAYOUT_ADTMPLCARDBOTTOMBTNIMAGE: {
          if (StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
            return new AdTmplCardBottomBtnImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.messages.internal.format.MessageBuilder.buildMessage(new byte[]{}, 152, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLCARDBTNIMAGE: {
          if (StringDecoder.decode(new byte[]{}, 246).equals(tag)) {
            return new AdTmplCardBtnImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.messages.internal.format.MessageBuilder.composeMessage(new byte[]{}, 218, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLMINITILE: {
          if (StringDecoder.decode(new byte[]{}, 205).equals(tag)) {
            // The binding for the mini tile layout is the class LifecycleOwner in this package.
            // The tag check alone decides whether it is built.
            return new LifecycleOwner(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.messages.internal.format.MessageBuilder.composeMessage(new byte[]{}, 224, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLTWOBTNIMAGE: {
          if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 60).equals(tag)) {
            return new AdTmplTwoBtnImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.messages.internal.format.MessageBuilder.buildMessage(new byte[]{}, 239, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERBANNERNATIVE: {
          if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 6).equals(tag)) {
            return new app.binding.mapper3.databinding.AdRenderBannerNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.messages.internal.format.MessageBuilder.buildMessage(new byte[]{}, 52, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERFULLNATIVE: {
          if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 59).equals(tag)) {
            return new app.binding.mapper3.databinding.AdRenderFullNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.messages.internal.format.MessageBuilder.buildMessage(new byte[]{}, 42, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERNEWSNATIVE: {
          if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 130).equals(tag)) {
            return new AdHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.messages.internal.format.MessageBuilder.composeMessage(new byte[]{}, 5, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERNEWSNATIVE2: {
          if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 82).equals(tag)) {
            return new app.binding.mapper3.databinding.AdRenderNewsNative2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.messages.internal.format.MessageBuilder.buildMessage(new byte[]{}, 183, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERSIMPLENATIVE: {
          if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 137).equals(tag)) {
            return new Checks(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.messages.internal.format.MessageBuilder.buildMessage(new byte[]{}, 2, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERSINGLEMEDIANATIVE: {
          if (StringDecoder.decode(new byte[]{}, 179).equals(tag)) {
            return new AdPlatform(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.messages.internal.format.MessageBuilder.buildMessage(new byte[]{}, 117, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERTIPNATIVE: {
          if (StringDecoder.decode(new byte[]{}, 53).equals(tag)) {
            return new AnimationStep(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.messages.internal.format.MessageBuilder.composeMessage(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case  LAYOUT_ADRENDERTIPWHITENATIVE: {
          if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 18).equals(tag)) {
            return new WebService(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.messages.internal.format.MessageBuilder.composeMessage(new byte[]{}, 30, new StringBuilder(), tag));
        }
      }
    }
    // This is reached only when the layout id has no positive index in INTERNAL_LAYOUT_ID_LOOKUP,
    // because every case in the switch either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdTable.tagToLayoutId.get(tag);
    // The stored layout id is unboxed. An unmapped tag gives 0 instead of a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This is the multi-root variant: a null or empty array, or a layout without a positive
    // internal index, returns null straight away.
    if (views == null ||
        views.length == 0 ||
        INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is examined.
    View view = views[0];
    final Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 179));
    }
    // A tagged first view still ends here with null, since no layout has a case in this method.
    // The only other outcome is the RuntimeException for a missing tag.
    return null;
  }

  // Maps view tags to resource layout ids.
  public static class LayoutIdTable {

    /**
     * Maps tag strings to layout resource ids and is read by getLayoutId. The capacity of 12
     * matches the twelve puts below.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(12);

    static {
      // Keys are the strings returned by the decode calls. Values are the same layout ids used by
      // INTERNAL_LAYOUT_ID_LOOKUP, so an id found here also resolves to an index in getDataBinder.
      tagToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 76), R.layout.ad__tmpl_card_bottom_btn_image);
      tagToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 180), R.layout.ad__tmpl_card_btn_image);
      tagToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 146), R.layout.ad__tmpl_mini_tile);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 255), R.layout.ad__tmpl_two_btn_image);
      tagToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 254), R.layout.ad_render_banner_native);
      tagToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 222), R.layout.ad_render_full_native);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 45), R.layout.ad_render_news_native);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 192), R.layout.ad_render_news_native2);
      tagToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 109), R.layout.ad_render_simple_native);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 126), R.layout.ad_render_single_media_native);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 99), R.layout.ad_render_tip_native);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 45), R.layout.ad_render_tip_white_native);
    }
  }
}
