/*
 * Maps this package's Android layout resources to their binding classes. A static SparseIntArray
 * turns each layout resource id into an internal index from 1 to 51. getDataBinder switches on
 * that index, checks that the root view's tag equals an expected decoded string, and wraps the
 * view in the matching binding. getLayoutId goes the other way: it looks a tag up in the nested
 * InnerLayoutIdLookup map to get a resource id back. collectDependencies gives the caller a fresh
 * list of other packages' mappers, and getDataBinderForViews only checks its input before
 * returning null.
 */
package app.pages.list;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.binding.DataBinderMapper;

import app.pages.list.databinding.CleanupMenuItemStyle04Binding;
import app.pages.list.databinding.CleanupMenuItemStyle05Binding;
import app.pages.list.databinding.CleanupMenuItemStyle03Binding;
import app.pages.list.databinding.CleanLottieHeaderStyle02Binding;
import app.pages.list.databinding.ViewModel;
import app.pages.list.databinding.CleanupMenuItemPlus05Binding;
import app.pages.list.databinding.CleanupMenuItemStyle08Binding;
import app.pages.list.databinding.CleanupMenuItemStyle01Binding;
import app.pages.list.databinding.CleanupMenuPlusTemplate01Binding;
import app.pages.list.databinding.CleanupMenuItemStyle09Binding;
import app.pages.list.databinding.CleanupMenuItemStyle16Binding;
import app.pages.list.databinding.CleanupMenuItemStyle06Binding;
import app.pages.list.databinding.CleanupMenuItemStyle14Binding;
import app.pages.list.databinding.CleanupMenuItemStyle12Binding;
import app.pages.list.databinding.LifecycleOwner;
import app.pages.list.databinding.CleanupFragmentHeaderContainerBinding;
import app.pages.list.databinding.CleanupMenuItemStyle13Binding;
import app.pages.list.databinding.CleanImgHeaderStyle12Binding;
import app.pages.list.databinding.CleanupHeaderLottiesBinding;
import app.pages.list.databinding.CleanupMenuItemStyle02Binding;
import app.pages.list.databinding.CleanupMenuItemPlus02Binding;
import app.pages.list.databinding.CleanImgHeaderStyle09Binding;
import app.pages.list.databinding.CleanupValsaZoBinding;
import app.pages.list.databinding.CleanupMenuShadowViewBinding;
import app.pages.list.databinding.CleanImgHeaderStyle14Binding;
import app.pages.list.databinding.CleanupMenuItemStyle11Binding;
import app.pages.list.databinding.CleanupMenuViewBinding;
import app.pages.list.databinding.CleanupMenuItemStyle17Binding;
import app.pages.list.databinding.CleanupMenuItemStyle15Binding;
import app.pages.list.databinding.CleanImgHeaderStyle15Binding;
import app.pages.list.databinding.CleanupMenuItemStyle10Binding;
import app.pages.list.databinding.CleanImgHeaderStyle17Binding;
import app.pages.list.databinding.WebService;
import app.pages.list.databinding.ComponentActivity;
import app.pages.list.databinding.CleanupMenuItemPlus01Binding;
import app.pages.list.databinding.LayoutIds;
import app.pages.list.databinding.CleanupFragmentHomeBaseHeaderBinding;
import app.pages.list.databinding.CleanImgHeaderStyle16Binding;
import app.pages.list.databinding.CleanupMenuItemPlusBinding;
import app.pages.list.databinding.CleanupMenuItemPlus04Binding;
import app.pages.list.databinding.CleanupMenuItemPlus03Binding;
import app.pages.list.databinding.CleanImgHeaderStyle13Binding;
import app.pages.list.databinding.CleanImgHeaderStyle10Binding;
import app.pages.list.databinding.LayoutBinding51;

public class AdLoader extends core.binding.DataBinderMapper {
  /**
   * These are internal indices, not resource ids. They start at 1 so that 0, which
   * SparseIntArray.get returns for a key never put, can mean "not handled here". Each constant is
   * used twice, as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in getDataBinder, so
   * every value must stay unique and keep its matching case.
   */
  private static final int LAYOUT_CLEANIMGHEADER01 = 1;

  private static final int LAYOUT_CLEANIMGHEADER02 = 2;

  private static final int LAYOUT_CLEANIMGHEADER03 = 3;

  private static final int LAYOUT_CLEANIMGHEADER04 = 4;

  private static final int LAYOUT_CLEANIMGHEADER05 = 5;

  private static final int LAYOUT_CLEANIMGHEADER06 = 6;

  private static final int LAYOUT_CLEANIMGHEADER07 = 7;

  private static final int LAYOUT_CLEANIMGHEADER08 = 8;

  private static final int LAYOUT_CLEANIMGHEADER09 = 9;

  private static final int LAYOUT_CLEANIMGHEADER10 = 10;

  private static final int LAYOUT_CLEANIMGHEADER11 = 11;

  private static final int LAYOUT_CLEANIMGHEADER12 = 12;

  private static final int LAYOUT_CLEANIMGHEADER13 = 13;

  private static final int LAYOUT_CLEANIMGHEADER14 = 14;

  private static final int LAYOUT_CLEANIMGHEADER15 = 15;

  private static final int LAYOUT_CLEANIMGHEADER16 = 16;

  private static final int LAYOUT_CLEANIMGHEADER17 = 17;

  /**
   * The two lottie header styles continue the sequence at 18 and 19, right after the seventeen
   * image header indices 1 to 17.
   */
  private static final int LAYOUT_CLEANLOTTIEHEADER01 = 18;

  private static final int LAYOUT_CLEANLOTTIEHEADER02 = 19;

  /**
   * Index 20 belongs to cleanup_day_used, but its case in getDataBinder builds a
   * CleanupValsaZoBinding, so here the binding class name does not follow the layout name.
   */
  private static final int LAYOUT_CLEANUPDAYUSED = 20;

  private static final int LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER = 21;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER = 22;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEOS = 23;

  private static final int LAYOUT_CLEANUPHEADERLOTTIES = 24;

  /**
   * Indices 25 to 31 cover, in order, the plain menu item, the plus item and plus variants 01 to
   * 05.
   */
  private static final int LAYOUT_CLEANUPMENUITEM = 25;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS = 26;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS01 = 27;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS02 = 28;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS03 = 29;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS04 = 30;

  private static final int LAYOUT_CLEANUPMENUITEMPLUS05 = 31;

  /**
   * Menu item style indices run from 32 to 47 in ascending style order, but the suffix-to-index
   * offset is not constant: style 01 is 32 while style 08 is 38. Always use the constant rather
   * than computing an index from a layout name.
   */
  private static final int LAYOUT_CLEANUPMENUITEMSTYLE01 = 32;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE02 = 33;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE03 = 34;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE04 = 35;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE05 = 36;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE06 = 37;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE08 = 38;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE09 = 39;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE10 = 40;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE11 = 41;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE12 = 42;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE13 = 43;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE14 = 44;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE15 = 45;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE16 = 46;

  private static final int LAYOUT_CLEANUPMENUITEMSTYLE17 = 47;

  /**
   * The last four indices, 48 to 51, are the plus template, shadow view, menu view and vest
   * header. 51 is the highest index and equals the capacity given to both lookup tables.
   */
  private static final int LAYOUT_CLEANUPMENUPLUSTEMPLATE01 = 48;

  private static final int LAYOUT_CLEANUPMENUSHADOWVIEW = 49;

  private static final int LAYOUT_CLEANUPMENUVIEW = 50;

  private static final int LAYOUT_VESTCLEANHEADER = 51;

  // Maps layout resource ids to the internal indices used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs a generated R.layout id with its internal index. A layout id that is not put
    // here makes getDataBinder return null for that layout, and an id added here also needs a case
    // in the switch, or getDataBinder falls through to null for it too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_01, LAYOUT_CLEANIMGHEADER01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_02, LAYOUT_CLEANIMGHEADER02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_03, LAYOUT_CLEANIMGHEADER03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_04, LAYOUT_CLEANIMGHEADER04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_05, LAYOUT_CLEANIMGHEADER05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_06, LAYOUT_CLEANIMGHEADER06);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_07, LAYOUT_CLEANIMGHEADER07);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_08, LAYOUT_CLEANIMGHEADER08);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_09, LAYOUT_CLEANIMGHEADER09);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_10, LAYOUT_CLEANIMGHEADER10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_11, LAYOUT_CLEANIMGHEADER11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_12, LAYOUT_CLEANIMGHEADER12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_13, LAYOUT_CLEANIMGHEADER13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_14, LAYOUT_CLEANIMGHEADER14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_15, LAYOUT_CLEANIMGHEADER15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_16, LAYOUT_CLEANIMGHEADER16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_img_header_style_17, LAYOUT_CLEANIMGHEADER17);
    // The lottie entries keep the same order as their constants, so the table reads in index order
    // from 1 to 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_lottie_header_style_01, LAYOUT_CLEANLOTTIEHEADER01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_lottie_header_style_02, LAYOUT_CLEANLOTTIEHEADER02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_day_used, LAYOUT_CLEANUPDAYUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_header_container, LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home_base_header, LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home_os, LAYOUT_CLEANUPFRAGMENTHOMEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_header_lotties, LAYOUT_CLEANUPHEADERLOTTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item, LAYOUT_CLEANUPMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_plus, LAYOUT_CLEANUPMENUITEMPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_plus_01, LAYOUT_CLEANUPMENUITEMPLUS01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_plus_02, LAYOUT_CLEANUPMENUITEMPLUS02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_plus_03, LAYOUT_CLEANUPMENUITEMPLUS03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_plus_04, LAYOUT_CLEANUPMENUITEMPLUS04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_plus_05, LAYOUT_CLEANUPMENUITEMPLUS05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_01, LAYOUT_CLEANUPMENUITEMSTYLE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_02, LAYOUT_CLEANUPMENUITEMSTYLE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_03, LAYOUT_CLEANUPMENUITEMSTYLE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_04, LAYOUT_CLEANUPMENUITEMSTYLE04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_05, LAYOUT_CLEANUPMENUITEMSTYLE05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_06, LAYOUT_CLEANUPMENUITEMSTYLE06);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_08, LAYOUT_CLEANUPMENUITEMSTYLE08);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_09, LAYOUT_CLEANUPMENUITEMSTYLE09);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_10, LAYOUT_CLEANUPMENUITEMSTYLE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_11, LAYOUT_CLEANUPMENUITEMSTYLE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_12, LAYOUT_CLEANUPMENUITEMSTYLE12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_13, LAYOUT_CLEANUPMENUITEMSTYLE13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_14, LAYOUT_CLEANUPMENUITEMSTYLE14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_15, LAYOUT_CLEANUPMENUITEMSTYLE15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_16, LAYOUT_CLEANUPMENUITEMSTYLE16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_item_style_17, LAYOUT_CLEANUPMENUITEMSTYLE17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_plus_template_01, LAYOUT_CLEANUPMENUPLUSTEMPLATE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_shadow_view, LAYOUT_CLEANUPMENUSHADOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_menu_view, LAYOUT_CLEANUPMENUVIEW);
    // Because this is a static initializer, the table is filled when AdLoader is first
    // initialized, before any instance method can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_clean_header, LAYOUT_VESTCLEANHEADER);
  }

  /**
   * Builds a new ArrayList on every call, so a caller can change the returned list without
   * affecting later calls. The twenty mappers are constructed fresh each time and appear in
   * exactly this order, and the initial capacity of 20 equals the number of adds, so the list
   * never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The order of these adds is the order the caller receives, so ActivityCleanProvider is always
    // at position 0 and WebDataBinderMapper is always last.
    result.add(new core.binding.library.base.ActivityCleanProvider());
    result.add(new app.common.binding.CommonMapper());
    result.add(new app.cleanup.feature.main.binding.CleanupMapper());
    result.add(new app.cleanup.feature.main.detail.CleanupDetailMapper());
    result.add(new app.cleanup.feature.item.CleanupItemMapper());
    result.add(new app.media.clean.provider.CyleLorProvider());
    result.add(new app.lottery.base.ListItemProvider());
    result.add(new app.binding.mapper3.AppBindingMapper());
    result.add(new app.activity.tracker.AppDataBinderMapper());
    result.add(new app.pages.category.MediaCategoryProvider());
    result.add(new app.pages.magnifier.MagnifierMapper());
    result.add(new app.pages.mapper.DataBinderMapperImpl());
    result.add(new app.cleanup.ui2.GalleryDataBinderMapper());
    result.add(new app.pages.analyse.DataBinderMapperImpl());
    result.add(new app.pages.landing.LandingMapper());
    result.add(new app.pages.extras.DataBinderMapperImpl());
    result.add(new app.binding.mapper.impl.BindingMapper());
    result.add(new app.binding.bootstrap.init.DataBinderMapper());
    result.add(new kit.tab.KitsTabFactory());
    result.add(new app.util.WebDataBinderMapper());
    return result;
  }

  /**
   * Returns a binding for a root view inflated from one of this class's layouts. The outcomes are:
   * null for a layout id not in the table; a RuntimeException for a known id whose view has no
   * tag; otherwise a new binding when the tag matches, or an IllegalArgumentException when it does
   * not.
   */
  @Override
  public core.binding.BindingInflater getDataBinder(core.binding.DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for any key not put in the static block, so a layout id from
    // another package yields 0. For example, R.layout.cleanup_menu_item_style_08 gives 38, while
    // an unrelated layout id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are handled. Every index from 1 to 51 has a case below, and each case
    // either returns or throws, so the final return null is reached only when the lookup gave 0.
    if(localizedLayoutId > 0) {
      // The tag is read once and used both for the null check and for the comparison inside the
      // chosen case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view from a known layout that has no tag is an error, not a "not mine" result. Unknown
        // layouts get null instead, so the caller can tell the two situations apart.
        throw new RuntimeException(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 106));
      }
      // Each layout only binds when the view carries the matching layout tag
      switch(localizedLayoutId) {
        // The check is decodedString.equals(tag), so a tag that is not a String, or a String with
        // different contents, fails and goes to the throw. The tag is already known to be non-null
        // at this point.
        case  LAYOUT_CLEANIMGHEADER01: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
            return new app.pages.list.databinding.CleanImgHeaderStyle01Binding(component, view);
          }
          // The tag that was actually found is passed to the message builder together with a new
          // StringBuilder, so the exception text can include the wrong tag.
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 186, new StringBuilder(), tag));
        }
        // Cases vary between the StringLookup and ResIds decoders for the expected tag. Which
        // decoder a case calls is part of its expected value, so copy the decoder together with
        // its arguments when moving or editing a case.
        case  LAYOUT_CLEANIMGHEADER02: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 255).equals(tag)) {
            return new app.pages.list.databinding.CleanImgHeaderStyle02Binding(component, view);
          }
          // formatTagMismatch and formatTagError take the same kinds of arguments, and both
          // results are thrown as IllegalArgumentException, so a caller cannot tell them apart by
          // exception type.
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 198, new StringBuilder(), tag));
        }
        // Case 3 traced: layoutId R.layout.clean_img_header_style_03 gives index 3, the tag is
        // compared with the ResIds decode result, and on a match the same view and component are
        // wrapped in CleanImgHeaderStyle03Binding.
        case  LAYOUT_CLEANIMGHEADER03: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 234).equals(tag)) {
            return new app.pages.list.databinding.CleanImgHeaderStyle03Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 209, new StringBuilder(), tag));
        }
        // Index 4 gets its expected tag from StringLookup but reports failure through
        // formatTagMismatch, while index 1 pairs StringLookup with formatTagError. Each case
        // chooses its message builder independently of its decoder.
        case  LAYOUT_CLEANIMGHEADER04: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 32).equals(tag)) {
            return new app.pages.list.databinding.CleanImgHeaderStyle04Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADER05: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 65).equals(tag)) {
            return new app.pages.list.databinding.CleanImgHeaderStyle05Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADER06: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
            return new app.pages.list.databinding.CleanImgHeaderStyle06Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 156, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADER07: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 240).equals(tag)) {
            return new app.pages.list.databinding.CleanImgHeaderStyle07Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 185, new StringBuilder(), tag));
        }
        // Layout clean_img_header_style_08 is bound by the WebService class imported from the
        // databinding package, not by a class named after the layout.
        case  LAYOUT_CLEANIMGHEADER08: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 28).equals(tag)) {
            return new WebService(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 38, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADER09: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new CleanImgHeaderStyle09Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 47, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADER10: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
            return new CleanImgHeaderStyle10Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 243, new StringBuilder(), tag));
        }
        // Index 11 constructs the LifecycleOwner class imported from app.pages.list.databinding,
        // with the same component and view arguments as the other bindings.
        case  LAYOUT_CLEANIMGHEADER11: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 178).equals(tag)) {
            return new LifecycleOwner(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 106, new StringBuilder(), tag));
        }
        // Each binding constructor gets the caller's component and the tagged root view unchanged,
        // and no mapper state is passed in, so every successful call returns a new object.
        case  LAYOUT_CLEANIMGHEADER12: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
            return new CleanImgHeaderStyle12Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 41, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADER13: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
            return new CleanImgHeaderStyle13Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 139, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADER14: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 183).equals(tag)) {
            return new CleanImgHeaderStyle14Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADER15: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 204).equals(tag)) {
            return new CleanImgHeaderStyle15Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 76, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADER16: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 9).equals(tag)) {
            return new CleanImgHeaderStyle16Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 202, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANIMGHEADER17: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 224).equals(tag)) {
            return new CleanImgHeaderStyle17Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 209, new StringBuilder(), tag));
        }
        // Lottie header 01 is bound by LayoutIds, while lottie header 02, in the next case, uses
        // CleanLottieHeaderStyle02Binding.
        case  LAYOUT_CLEANLOTTIEHEADER01: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
            return new LayoutIds(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 77, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANLOTTIEHEADER02: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            return new CleanLottieHeaderStyle02Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 161, new StringBuilder(), tag));
        }
        // cleanup_day_used is index 20 and binds through CleanupValsaZoBinding when its tag
        // matches the decoded StringLookup string.
        case  LAYOUT_CLEANUPDAYUSED: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
            return new CleanupValsaZoBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 40, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 120).equals(tag)) {
            return new CleanupFragmentHeaderContainerBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 152, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 78).equals(tag)) {
            return new CleanupFragmentHomeBaseHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 177, new StringBuilder(), tag));
        }
        // cleanup_fragment_home_os, index 23, is bound by the ViewModel class from the databinding
        // package.
        case  LAYOUT_CLEANUPFRAGMENTHOMEOS: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 163).equals(tag)) {
            return new ViewModel(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPHEADERLOTTIES: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 231).equals(tag)) {
            return new CleanupHeaderLottiesBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 202, new StringBuilder(), tag));
        }
        // The plain cleanup_menu_item layout, index 25, is bound by ComponentActivity from the
        // databinding package.
        case  LAYOUT_CLEANUPMENUITEM: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
            return new ComponentActivity(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 146, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 12).equals(tag)) {
            return new CleanupMenuItemPlusBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 39, new StringBuilder(), tag));
        }
        // Plus variants 01 to 05 map to indices 27 to 31. For example, plus_03 resolves to 29 and,
        // on a matching tag, to CleanupMenuItemPlus03Binding.
        case  LAYOUT_CLEANUPMENUITEMPLUS01: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            return new CleanupMenuItemPlus01Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 240, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS02: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 142).equals(tag)) {
            return new CleanupMenuItemPlus02Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 84, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS03: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 226).equals(tag)) {
            return new CleanupMenuItemPlus03Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMPLUS04: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
            return new CleanupMenuItemPlus04Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 145, new StringBuilder(), tag));
        }
        // Plus 05 passes 95 to StringLookup, and index 9 passes 95 to ResIds. Because the decoder
        // classes differ, equal arguments here do not mean the two expected tags are equal.
        case  LAYOUT_CLEANUPMENUITEMPLUS05: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new CleanupMenuItemPlus05Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 32, new StringBuilder(), tag));
        }
        // Menu style 01 is index 32. A view from cleanup_menu_item_style_01 whose tag differs from
        // the expected string throws here and is never tried against another style.
        case  LAYOUT_CLEANUPMENUITEMSTYLE01: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 132).equals(tag)) {
            return new CleanupMenuItemStyle01Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 119, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE02: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 229).equals(tag)) {
            return new CleanupMenuItemStyle02Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 29, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE03: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 137).equals(tag)) {
            return new CleanupMenuItemStyle03Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 13, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE04: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new CleanupMenuItemStyle04Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 186, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE05: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 124).equals(tag)) {
            return new CleanupMenuItemStyle05Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE06: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
            return new CleanupMenuItemStyle06Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 210, new StringBuilder(), tag));
        }
        // Example: layoutId R.layout.cleanup_menu_item_style_08 maps to 38, which selects this
        // case; a matching tag then yields CleanupMenuItemStyle08Binding.
        case  LAYOUT_CLEANUPMENUITEMSTYLE08: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 84).equals(tag)) {
            return new CleanupMenuItemStyle08Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 208, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE09: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
            return new CleanupMenuItemStyle09Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 28, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE10: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 56).equals(tag)) {
            return new CleanupMenuItemStyle10Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 117, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE11: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 92).equals(tag)) {
            return new CleanupMenuItemStyle11Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 133, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE12: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 191).equals(tag)) {
            return new CleanupMenuItemStyle12Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 219, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE13: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 170).equals(tag)) {
            return new CleanupMenuItemStyle13Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE14: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 204).equals(tag)) {
            return new CleanupMenuItemStyle14Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 237, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE15: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
            return new CleanupMenuItemStyle15Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 192, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE16: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 196).equals(tag)) {
            return new CleanupMenuItemStyle16Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 125, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUITEMSTYLE17: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
            return new CleanupMenuItemStyle17Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 224, new StringBuilder(), tag));
        }
        // The plus template is index 48 and is bound by CleanupMenuPlusTemplate01Binding.
        case  LAYOUT_CLEANUPMENUPLUSTEMPLATE01: {
          if (app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
            return new CleanupMenuPlusTemplate01Binding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 116, new StringBuilder(), tag));
        }
        // The shadow view is index 49; like every other case it throws on a mismatched tag instead
        // of returning null.
        case  LAYOUT_CLEANUPMENUSHADOWVIEW: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 200).equals(tag)) {
            return new CleanupMenuShadowViewBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 32, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPMENUVIEW: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 203).equals(tag)) {
            return new CleanupMenuViewBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagError(new byte[]{}, 202, new StringBuilder(), tag));
        }
        // The vest header is the last case, at index 51. An index added to the lookup without a
        // case here would leave the switch and return null.
        case  LAYOUT_VESTCLEANHEADER: {
          if (core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            return new LayoutBinding51(component, view);
          }
          throw new IllegalArgumentException(app.util.format.message.MessageBuilder.formatTagMismatch(new byte[]{}, 68, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller this
    // mapper does not own the layout.
    return null;
  }

  /**
   * Turns a view tag back into a layout resource id. It returns 0 both for a null tag and for a
   * tag not in sKeys, so 0 is the only "unknown" result.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes a null tag always give 0,
    // whatever sKeys holds.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys here runs that class's static initializer. Its
    // 51 decode calls therefore run on the first lookup of a non-null tag, not when AdLoader
    // loads, and an exception thrown during them would surface here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found Integer is unboxed. The null test is needed because unboxing an absent entry would
    // throw a NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for several root views. It returns null for a null or empty array and for unknown
   * layout ids, and throws when a known layout's first view has no tag. Otherwise it also returns
   * null, so no binding is ever built here.
   */
  @Override
  public core.binding.BindingInflater getDataBinderForViews(core.binding.DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-index table as getDataBinder, so this method checks the same 51
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Like getDataBinder's null-tag path, this throws a RuntimeException, here with its own
        // message from ResIds.StringDecoder.
        throw new RuntimeException(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 34));
      }
    }
    // Reached by every input that did not throw above, including known layouts whose first view
    // has a tag.
    return null;
  }

  // Maps layout tags to layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 51 matches the number of puts below. Keys are produced by decode calls when
     * this class initializes. If two calls produce equal strings, HashMap keeps only the later
     * put, so the order of this block decides which layout such a key returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Keys come from both decoders, mixed line by line. The values are the same R.layout ids
      // used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId's result can be passed straight
      // to getDataBinder as layoutId.
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 150), R.layout.clean_img_header_style_01);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 15), R.layout.clean_img_header_style_02);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 250), R.layout.clean_img_header_style_03);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 96), R.layout.clean_img_header_style_04);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 245), R.layout.clean_img_header_style_05);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 48), R.layout.clean_img_header_style_06);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 134), R.layout.clean_img_header_style_07);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 12), R.layout.clean_img_header_style_08);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 221), R.layout.clean_img_header_style_09);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 25), R.layout.clean_img_header_style_10);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 5), R.layout.clean_img_header_style_11);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 129), R.layout.clean_img_header_style_12);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 201), R.layout.clean_img_header_style_13);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 218), R.layout.clean_img_header_style_14);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 136), R.layout.clean_img_header_style_15);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 249), R.layout.clean_img_header_style_16);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 106), R.layout.clean_img_header_style_17);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 34), R.layout.clean_lottie_header_style_01);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 161), R.layout.clean_lottie_header_style_02);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 178), R.layout.cleanup_day_used);
      // Entries follow the same layout order as INTERNAL_LAYOUT_ID_LOOKUP, which makes it easier
      // to check the two tables against each other by position.
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 107), R.layout.cleanup_fragment_header_container);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 216), R.layout.cleanup_fragment_home_base_header);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 254), R.layout.cleanup_fragment_home_os);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 59), R.layout.cleanup_header_lotties);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 134), R.layout.cleanup_menu_item);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 28), R.layout.cleanup_menu_item_plus);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 114), R.layout.cleanup_menu_item_plus_01);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 0), R.layout.cleanup_menu_item_plus_02);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 110), R.layout.cleanup_menu_item_plus_03);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 40), R.layout.cleanup_menu_item_plus_04);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 100), R.layout.cleanup_menu_item_plus_05);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 202), R.layout.cleanup_menu_item_style_01);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 197), R.layout.cleanup_menu_item_style_02);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 166), R.layout.cleanup_menu_item_style_03);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 113), R.layout.cleanup_menu_item_style_04);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 224), R.layout.cleanup_menu_item_style_05);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 183), R.layout.cleanup_menu_item_style_06);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 82), R.layout.cleanup_menu_item_style_08);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 99), R.layout.cleanup_menu_item_style_09);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 213), R.layout.cleanup_menu_item_style_10);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 132), R.layout.cleanup_menu_item_style_11);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 188), R.layout.cleanup_menu_item_style_12);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 177), R.layout.cleanup_menu_item_style_13);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 59), R.layout.cleanup_menu_item_style_14);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 146), R.layout.cleanup_menu_item_style_15);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 199), R.layout.cleanup_menu_item_style_16);
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 212), R.layout.cleanup_menu_item_style_17);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 64), R.layout.cleanup_menu_plus_template_01);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 181), R.layout.cleanup_menu_shadow_view);
      sKeys.put(app.util.text.codec.StringLookup.StringDecoder.decode(new byte[]{}, 230), R.layout.cleanup_menu_view);
      // The vest header entry ends the table. getLayoutId on its tag yields
      // R.layout.vest_clean_header, which INTERNAL_LAYOUT_ID_LOOKUP maps to index 51.
      sKeys.put(core.text.ResIds.StringDecoder.StringDecoder.decode(new byte[]{}, 221), R.layout.vest_clean_header);
    }
  }
}
