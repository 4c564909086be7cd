/*
 * Resolves data-binding objects for the cleanup module's layouts. A layout resource id is first
 * turned into a small case number through indexById. getDataBinder then switches on that number,
 * checks the root view's tag and constructs the matching holder binding. getLayoutId works the
 * other way, mapping a layout tag string to its resource id through the nested ResourceIndex
 * table, and returns 0 when nothing matches. The two static tables and the switch must stay in
 * step: each layout listed in indexById needs a case with the same number, and its tag needs an
 * entry in ResourceIndex.
 */
package app.cleanup.holder;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Extends the androidx DataBinderMapper, so its overrides receive the layout ids and views being
 * bound. All lookup state is static and is filled when this class and its nested ResourceIndex are
 * loaded.
 */
public class CleanupHolderFactory extends DataBinderMapper {
  // Maps layout resource ids to the case numbers used when creating bindings.
  public static final android.util.SparseIntArray indexById = new android.util.SparseIntArray(21);

  static {
    // Numbers run from 1 to 21 in the same order as the switch cases in getDataBinder. 0 is never
    // stored because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that
    // as an unknown layout. For example, cleanup_sort_item maps to 16, which selects the
    // SortItemHolder case.
    indexById.put(AppListUtils.cleanup_activity_media_clean, 1);
    indexById.put(AppListUtils.cleanup_dialog_normal, 2);
    indexById.put(AppListUtils.cleanup_fragment_document_clean, 3);
    indexById.put(AppListUtils.cleanup_fragment_document_sort_clean, 4);
    indexById.put(AppListUtils.cleanup_fragment_img_clean, 5);
    indexById.put(AppListUtils.cleanup_fragment_media_clean, 6);
    indexById.put(AppListUtils.cleanup_fragment_tencent_clean, 7);
    indexById.put(AppListUtils.cleanup_fragment_video_clean, 8);
    indexById.put(AppListUtils.cleanup_item_child_document, 9);
    indexById.put(AppListUtils.cleanup_item_junk_classify, 10);
    indexById.put(AppListUtils.cleanup_item_media_catogry, 11);
    indexById.put(AppListUtils.cleanup_item_media_child, 12);
    indexById.put(AppListUtils.cleanup_item_media_clean, 13);
    indexById.put(AppListUtils.cleanup_item_menu, 14);
    indexById.put(AppListUtils.cleanup_recommend_item, 15);
    indexById.put(AppListUtils.cleanup_sort_item, 16);
    indexById.put(AppListUtils.cleanup_sort_pop_window, 17);
    indexById.put(AppListUtils.cleanup_tabs, 18);
    indexById.put(AppListUtils.cleanup_tencent_clean_header, 19);
    indexById.put(AppListUtils.cleanup_tx_junk_container, 20);
    indexById.put(AppListUtils.cleanup_tx_reconmend, 21);
  }

  /**
   * Returns a new list on each call, holding one new instance of each dependent mapper, so the
   * data-binding framework can consult them as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 20 matches the twenty mappers added below, so the list does not grow while
    // being filled.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.common.binding.CommonMapper());
    result.add(new app.feature.mapper.base.main.CleanupMapper());
    result.add(new app.feature.mapper.base.detail.CleanupDetailMapper());
    result.add(new app.feature.mapper.item.CleanupItemMapper());
    result.add(new app.lottery.base.media.CyleLorProvider());
    result.add(new app.lottery.base.ListItemProvider());
    result.add(new app.binding.mapper3.AppBindingMapper());
    result.add(new app.activity.tracker.AppDataBinderMapper());
    result.add(new app.cleanup.category.MediaCategoryProvider());
    result.add(new app.cleanup.magnifier.MagnifierMapper());
    result.add(new app.cleanup.mapper.DataBinderMapperImpl());
    result.add(new app.cleanup.ui2.GalleryDataBinderMapper());
    result.add(new app.cleanup.analyse.DataBinderMapperImpl());
    result.add(new app.cleanup.landing.LandingMapper());
    result.add(new app.cleanup.module.DataBinderMapperImpl());
    result.add(new app.kit.binding.mapper.BindingMapper());
    result.add(new app.kit.ui.label.LabelConsumer());
    result.add(new kit.tab.KitsTabFactory());
    result.add(new app.util.WebDataBinderMapper());
    return result;
  }

  /**
   * Single-root variant. It looks up the case number for layoutId, requires the root view to carry
   * a tag, then checks that tag against the expected value for the layout before constructing the
   * holder. A null result signals that the layout is not one of this mapper's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // A layout id absent from indexById yields 0 from SparseIntArray.get.
    int jumpId = indexById.get(layoutId);
    // Both the 0 of a missing key and any negative value return null before the view is touched,
    // so unknown layouts never raise the tag errors below.
    if (jumpId <= 0) {
      return null;
    }
    // The root view's tag is the only input checked against the layout.
    Object tag = view.getTag();
    // A null tag throws an unchecked RuntimeException for every known layout, whichever case would
    // have matched.
    if (tag == null) {
      throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 106));
    }
    // Each case follows the same pattern. It compares the expected tag value with the view's tag
    // using equals and throws IllegalArgumentException with a message built from the tag when they
    // differ. Otherwise it constructs the holder over the component and view. Case numbers must
    // match the values stored in indexById.
    switch(jumpId) {
      case 1: {
        // equals is called on the helper's result, not on tag, so a tag of a different value or
        // type fails the check and leads to the exception.
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 116).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          // A new StringBuilder and the mismatching tag are both passed to the message helper,
          // whose result becomes the exception text.
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 55, builder, tag));
        }
        // Reached only when the tag matched; the holder is built from the same component and view
        // that were passed in.
        return new app.cleanup.holder.view.ActivityCyleLorHolder(bindingComponent, view);
      }
      case 2: {
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 83).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 155, builder, tag));
        }
        return new app.cleanup.holder.view.DialogNormalHolder(bindingComponent, view);
      }
      case 3: {
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 4).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 48, builder, tag));
        }
        return new app.cleanup.holder.view.DocumentCleanHolder(bindingComponent, view);
      }
      case 4: {
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 40).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 71, builder, tag));
        }
        // Unlike the other holders, this one comes from app.cleanup.holder itself rather than its
        // view subpackage.
        return new app.cleanup.holder.DocumentSortCleanHolder(bindingComponent, view);
      }
      case 5: {
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 252).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 95, builder, tag));
        }
        return new app.cleanup.holder.view.ImgCleanHolder(bindingComponent, view);
      }
      case 6: {
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 193).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          // This case, and cases 7, 11, 20 and 21, build the message with composeMessage instead
          // of buildMessage, passing the same kind of arguments.
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.composeMessage(new byte[]{}, 224, builder, tag));
        }
        return new app.cleanup.holder.view.CyleLorFragmentHolder(bindingComponent, view);
      }
      case 7: {
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 201).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.composeMessage(new byte[]{}, 54, builder, tag));
        }
        return new app.cleanup.holder.view.TencentCleanFragmentHolder(bindingComponent, view);
      }
      case 8: {
        // Cases 8, 9, 11, 12, 14, 15, 16 and 19 get the expected tag from ByteDecoder.decode
        // rather than the other helper. The comparison that follows works the same way.
        if (!app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 77)
          .equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 197, builder, tag));
        }
        return new app.cleanup.holder.view.VideoCleanFragmentHolder(bindingComponent, view);
      }
      case 9: {
        if (!app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 21)
          .equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 179, builder, tag));
        }
        return new app.cleanup.holder.view.ChildDocumentHolder(bindingComponent, view);
      }
      case 10: {
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 227).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 103, builder, tag));
        }
        return new app.cleanup.holder.view.JunkClassifyHolder(bindingComponent, view);
      }
      case 11: {
        if (!app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 112).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.composeMessage(new byte[]{}, 66, builder, tag));
        }
        return new app.cleanup.holder.view.MediaCategoryHolder(bindingComponent, view);
      }
      case 12: {
        if (!app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 140).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 156, builder, tag));
        }
        return new app.cleanup.holder.view.MediaChildHolder(bindingComponent, view);
      }
      case 13: {
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 41).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 46, builder, tag));
        }
        return new app.cleanup.holder.view.CyleLorItemHolder(bindingComponent, view);
      }
      case 14: {
        if (!app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 79).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 4, builder, tag));
        }
        return new app.cleanup.holder.view.MenuItemHolder(bindingComponent, view);
      }
      case 15: {
        if (!app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 192).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 113, builder, tag));
        }
        return new app.cleanup.holder.view.RecommendItemHolder(bindingComponent, view);
      }
      case 16: {
        if (!app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 62)
          .equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 69, builder, tag));
        }
        return new app.cleanup.holder.view.SortItemHolder(bindingComponent, view);
      }
      case 17: {
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 199).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 235, builder, tag));
        }
        return new app.cleanup.holder.view.SortPopWindowHolder(bindingComponent, view);
      }
      case 18: {
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 95).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 192, builder, tag));
        }
        return new app.cleanup.holder.view.TabsHolder(bindingComponent, view);
      }
      case 19: {
        if (!app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 220).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.buildMessage(new byte[]{}, 20, builder, tag));
        }
        return new app.cleanup.holder.view.TencentCleanHeaderHolder(bindingComponent, view);
      }
      case 20: {
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 34).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.composeMessage(new byte[]{}, 60, builder, tag));
        }
        return new app.cleanup.holder.view.TxJunkContainerHolder(bindingComponent, view);
      }
      case 21: {
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 18).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(app.text.format.message.MessageBuilder.composeMessage(new byte[]{}, 114, builder, tag));
        }
        return new app.cleanup.holder.view.TxRecommendHolder(bindingComponent, view);
      }
      // Not reached for any value stored in indexById, since each number from 1 to 21 has a case.
      // It applies only if a table entry lacks a matching case.
      default:
        break;
    }
    // Falls through to null, the same result as for an unknown layout.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id through ResourceIndex.idByName. The
   * first access here is what loads and fills that table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a lookup; 0 stands for "no layout", the same value a missing
    // key gives below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ResourceIndex.idByName.get(tag);
    // Unboxes only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id, so this mapper supplies no names for binding ids.
   */
  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  /**
   * Multi-root variant, taking an array of views for one layout. It applies the same guards as the
   * single-view version, using the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view version: a missing layout gives 0 and returns null.
    int jumpId = indexById.get(layoutId);
    if (jumpId <= 0) {
      return null;
    }
    // Only the first view's tag is examined; the other views in the array are not read.
    Object tag = views[0].getTag();
    // A missing tag on the first view throws, just as in the single-view method.
    if (tag == null) {
      throw new RuntimeException(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 206));
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class ResourceIndex {
    /**
     * Keys are tag strings produced by the two string helpers. Values are the same AppListUtils
     * layout ids used as keys in indexById, which gives getLayoutId the inverse direction of that
     * mapping. Capacity 21 matches the number of put calls below.
     */
    public static final java.util.HashMap<String, Integer> idByName = new java.util.HashMap<String, Integer>(21);

    static {
      // Each put stores one tag-to-layout pair. When two calls produce an equal key, HashMap keeps
      // only the later pair.
      idByName.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 77), AppListUtils.cleanup_activity_media_clean);
      idByName.put(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 81), AppListUtils.cleanup_dialog_normal);
      idByName.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 216), AppListUtils.cleanup_fragment_document_clean);
      idByName.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 114), AppListUtils.cleanup_fragment_document_sort_clean);
      idByName.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 168), AppListUtils.cleanup_fragment_img_clean);
      idByName.put(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 156), AppListUtils.cleanup_fragment_media_clean);
      idByName.put(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 140), AppListUtils.cleanup_fragment_tencent_clean);
      idByName.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 11), AppListUtils.cleanup_fragment_video_clean);
      idByName.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 177), AppListUtils.cleanup_item_child_document);
      idByName.put(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 198), AppListUtils.cleanup_item_junk_classify);
      idByName.put(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 161), AppListUtils.cleanup_item_media_catogry);
      idByName.put(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 171), AppListUtils.cleanup_item_media_child);
      idByName.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 119), AppListUtils.cleanup_item_media_clean);
      idByName.put(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 81), AppListUtils.cleanup_item_menu);
      idByName.put(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 153), AppListUtils.cleanup_recommend_item);
      idByName.put(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 120), AppListUtils.cleanup_sort_item);
      idByName.put(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 124), AppListUtils.cleanup_sort_pop_window);
      idByName.put(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 155), AppListUtils.cleanup_tabs);
      idByName.put(app.text.codec.internal.ByteDecoder.decode(new byte[]{}, 229), AppListUtils.cleanup_tencent_clean_header);
      idByName.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 22), AppListUtils.cleanup_tx_junk_container);
      idByName.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 4), AppListUtils.cleanup_tx_reconmend);
    }
  }

}
