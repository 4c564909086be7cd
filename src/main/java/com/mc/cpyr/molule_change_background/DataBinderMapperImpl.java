/*
 * Connects this module's eleven Android layouts to their generated data-binding classes. A layout
 * resource id is first turned into a local index from 1 to 11 by idToLayoutMap. The single-view
 * getDataBinder switches on that index, checks the root view's tag against a decoded string, and
 * builds the matching binding class. getLayoutId goes the other way, from a tag string to a layout
 * id, through LayoutNameMap. collectDependencies returns one mapper instance for each dependent
 * module.
 */
package com.mc.cpyr.molule_change_background;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.changebg.ui.view.databinding.ActivityEditBinding;
import app.changebg.ui.view.databinding.ActivityMainBinding;
import app.changebg.ui.view.databinding.DialogShareBinding;
import app.changebg.ui.view.databinding.FragmentGalleryBinding;
import app.changebg.ui.view.databinding.FragmentModelShowBinding;
import app.changebg.ui.view.databinding.FragmentTabBinding;
import app.changebg.ui.view.databinding.GalleryRenderBannerNativeBinding;
import app.changebg.ui.view.databinding.LayoutEditImagePart1Binding;
import app.changebg.ui.view.databinding.LayoutEditImagePart2Binding;
import app.changebg.ui.view.databinding.LayoutEditImagePart3Binding;
import app.changebg.ui.view.databinding.ThumbnailFragmentBinding;
import app.common.text.codec.strings.ByteStringDecoder;
import app.common.text.codec.strings.StringDecoder;

import binder.core.BindingComponent;
import binder.core.BindingMapper;

public class DataBinderMapperImpl extends BindingMapper {

  /**
   * Index 0 is kept free because SparseIntArray.get returns 0 for a missing key, so 0 always means
   * the layout is not one of this module's. The capacity of 11 matches the eleven entries put
   * below.
   */
  public static final SparseIntArray idToLayoutMap = new SparseIntArray(11);

  static {
    idToLayoutMap.put(R.layout.change_bg_activity_edit, 1);
    idToLayoutMap.put(R.layout.change_bg_activity_main, 2);
    idToLayoutMap.put(R.layout.change_bg_dialog_share, 3);
    idToLayoutMap.put(R.layout.change_bg_fragment_gallery, 4);
    idToLayoutMap.put(R.layout.change_bg_fragment_model_show, 5);
    idToLayoutMap.put(R.layout.change_bg_fragment_tab, 6);
    idToLayoutMap.put(R.layout.change_bg_gallery_render_banner_native, 7);
    idToLayoutMap.put(R.layout.change_bg_layout_edit_image_part1, 8);
    idToLayoutMap.put(R.layout.change_bg_layout_edit_image_part2, 9);
    idToLayoutMap.put(R.layout.change_bg_layout_edit_image_part3, 10);
    idToLayoutMap.put(R.layout.change_bg_thumbnail_fragment, 11);
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty views array skips every check and falls through to return null.
    if (views != null && views.length != 0) {
      int localizedLayoutId = idToLayoutMap.get(layoutId);
      // For a mapped layout, only the tag of views[0] is looked at, and a null tag throws a
      // RuntimeException. No branch here builds a binding, so every path that does not throw ends
      // at return null.
      if(localizedLayoutId > 0) {
        Object tag = views[0].getTag();
        if (tag == null) {
          throw new RuntimeException(
              StringDecoder.decode(new byte[]{}, 61));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.change_bg_fragment_tab gives index 6 and reaches case 6. An id from
    // another module gives 0 and goes straight to return null.
    int localizedLayoutId = idToLayoutMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // view is read without a null check, so for a mapped layout the caller must pass a non-null
      // view.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(
        StringDecoder.decode(new byte[]{}, 143));
      }
      // Each case calls equals on the decoded string with the tag as its argument. A tag that is
      // not an equal String, such as an object of another type, fails the match. A mismatch throws
      // IllegalArgumentException, and its message ends with the tag that was actually found.
      switch(localizedLayoutId) {
        // Index 1 comes from change_bg_activity_edit, so a matching tag yields an
        // ActivityEditBinding on this view.
        case  1: {
          if (ByteStringDecoder.decode(new byte[]{}, 10).equals(tag)) {
            return new ActivityEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ByteStringDecoder.decode(new byte[]{}, 77)
                  + tag);
        }
        case  2: {
          if (ByteStringDecoder.decode(new byte[]{}, 37).equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ByteStringDecoder.decode(new byte[]{}, 224)
                  + tag);
        }
        case  3: {
          if (StringDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new DialogShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ByteStringDecoder.decode(new byte[]{}, 14)
                  + tag);
        }
        case  4: {
          if (StringDecoder.decode(new byte[]{}, 202).equals(tag)) {
            return new FragmentGalleryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              StringDecoder.decode(new byte[]{}, 158)
                  + tag);
        }
        case  5: {
          if (ByteStringDecoder.decode(new byte[]{}, 155).equals(tag)) {
            return new FragmentModelShowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ByteStringDecoder.decode(new byte[]{}, 95)
                  + tag);
        }
        case  6: {
          if (ByteStringDecoder.decode(new byte[]{}, 223).equals(tag)) {
            return new FragmentTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ByteStringDecoder.decode(new byte[]{}, 148)
                  + tag);
        }
        case  7: {
          if (StringDecoder.decode(new byte[]{}, 50).equals(tag)) {
            return new GalleryRenderBannerNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              StringDecoder.decode(new byte[]{}, 30)
                  + tag);
        }
        // Indices 8, 9 and 10 are three separate edit-image layouts. Each has its own binding
        // class and its own expected tag, so the three cannot share a branch.
        case  8: {
          if (ByteStringDecoder.decode(new byte[]{}, 77).equals(tag)) {
            return new LayoutEditImagePart1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              StringDecoder.decode(new byte[]{}, 10)
                  + tag);
        }
        case  9: {
          if (StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
            return new LayoutEditImagePart2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ByteStringDecoder.decode(new byte[]{}, 174)
                  + tag);
        }
        case  10: {
          if (StringDecoder.decode(new byte[]{}, 122).equals(tag)) {
            return new LayoutEditImagePart3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ByteStringDecoder.decode(new byte[]{}, 150)
                  + tag);
        }
        // Index 11 is the highest value in idToLayoutMap. Any positive index outside the eleven
        // cases would fall out of the switch and return null.
        case  11: {
          if (ByteStringDecoder.decode(new byte[]{}, 213).equals(tag)) {
            return new ThumbnailFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              StringDecoder.decode(new byte[]{}, 103)
                  + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value that means "not found" in idToLayoutMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.nameToLayoutId.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<BindingMapper> collectDependencies() {
    // The initial capacity of 17 equals the number of mappers added below. The list keeps the
    // order in which they are added.
    List<BindingMapper> result = new ArrayList<BindingMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * Because this holder is a nested class, its map is filled when the class is first used, for
   * example on the first getLayoutId call, rather than when the outer class loads.
   */
  public static class LayoutNameMap {
    /**
     * Keys are decoded strings and values are the same eleven layout ids that idToLayoutMap holds.
     * If two keys decoded to the same string, the later put would overwrite the earlier entry.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(11);
    static {
      nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 182), R.layout.change_bg_activity_edit);
      nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 15), R.layout.change_bg_activity_main);
      nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 82), R.layout.change_bg_dialog_share);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 56), R.layout.change_bg_fragment_gallery);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 81), R.layout.change_bg_fragment_model_show);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 168), R.layout.change_bg_fragment_tab);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 246), R.layout.change_bg_gallery_render_banner_native);
      nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 133), R.layout.change_bg_layout_edit_image_part1);
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 224), R.layout.change_bg_layout_edit_image_part2);
      nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 118), R.layout.change_bg_layout_edit_image_part3);
      nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 159), R.layout.change_bg_thumbnail_fragment);
    }
  }
}
