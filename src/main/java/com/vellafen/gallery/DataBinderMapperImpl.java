/*
 * Turns an inflated layout's root view into its generated binding class for thirteen gallery
 * layouts, and registers the binding mappers of the modules the app depends on. A layout resource
 * id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 13. The single-view
 * getDataBinder then switches on that number, checks the root view's tag against an expected
 * string, and builds the matching binding. getLayoutId works the other way, from a tag string to a
 * layout resource id, through the nested InnerLayoutIdLookup map. Both maps are filled in static
 * initializers, so they are ready before any method of their class reads them.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gallery.ui.binding.ActivityRecycledBinding;
import app.gallery.ui.binding.DialogVideoBinding;
import app.gallery.ui.binding.DialogRecycledConfirmBinding;
import app.gallery.ui.binding.DialogAlbumGuideBinding;
import app.gallery.ui.binding.ItemGalleryBinding;
import app.gallery.ui.binding.DialogAlbumBinding;
import app.gallery.ui.binding.FragmentRecycledBinding;
import app.gallery.ui.binding.ItemGalleryPreviewBinding;
import app.gallery.ui.binding.ItemBucketBinding;
import app.gallery.ui.binding.ItemRecycledBinding;
import app.gallery.ui.binding.GalleryNativeRenderBinding;
import app.gallery.ui.binding.ActivityGalleryBinding;
import app.gallery.ui.binding.ActivityPreviewBinding;
import app.common.util.text.codec.StringDecoder;
import app.common.util.text.codec.ByteStringDecoder;

import support.databinding.DataBindingComponent;
import support.databinding.DataBinderMapper;

/**
 * A binding is created only when the root view carries the expected tag; for a registered layout,
 * a missing or different tag ends in an exception rather than a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 13 with no gaps and skip zero. SparseIntArray.get returns 0
   * for an id it does not hold, so zero marks a layout that is not one of these.
   */
  private static final int LAYOUT_CLEANUPXACTIVITYGALLERY = 1;

  private static final int LAYOUT_CLEANUPXACTIVITYPREVIEW = 2;

  private static final int LAYOUT_CLEANUPXACTIVITYRECYCLED = 3;

  private static final int LAYOUT_CLEANUPXDIALOGALBUM = 4;

  private static final int LAYOUT_CLEANUPXDIALOGALBUMGUIDE = 5;

  private static final int LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM = 6;

  private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 7;

  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 8;

  private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 9;

  private static final int LAYOUT_CLEANUPXITEMBUCKET = 10;

  private static final int LAYOUT_CLEANUPXITEMGALLERY = 11;

  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 12;

  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 13;

  // Maps layout resource ids to the local layout numbers used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each resource id is put once, so the thirteen entries match the capacity given to the array.
    // A layout added here also needs its own constant and its own case in the single-view
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_gallery, LAYOUT_CLEANUPXACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_preview, LAYOUT_CLEANUPXACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_recycled, LAYOUT_CLEANUPXACTIVITYRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_album, LAYOUT_CLEANUPXDIALOGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_album_guide, LAYOUT_CLEANUPXDIALOGALBUMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
  }

  /**
   * This variant inspects only the first view's tag. It throws when a registered layout's first
   * view has no tag, and returns null in every other case, including layouts from other modules.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Ids that are not registered come back as 0 and skip straight to the null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 66));
      }
    }
    return null;
  }

  /**
   * For example, passing R.layout.cleanupx_item_bucket yields local number 10. The case for
   * LAYOUT_CLEANUPXITEMBUCKET then runs and returns an ItemBucketBinding over the view, provided
   * the view's tag equals that case's string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id not registered in the static block, such as a layout owned by a dependency mapper,
    // gets 0 and falls through to the final null return.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so every case can compare it; a registered layout
      // whose view has no tag fails here with a RuntimeException.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 189));
      }
      // Every case either returns a new binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPXACTIVITYGALLERY: {
          // equals is called on the decoded string with the tag as its argument. A tag that is not
          // a String, or a String with other contents, never matches and leads to the
          // IllegalArgumentException below.
          if(StringDecoder.decode(new byte[]{}, 105).equals(tag)) {
            return new ActivityGalleryBinding(component, view);
          }
          // The exception message ends with the tag actually found, appended by string
          // concatenation.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 193) + tag);
        }
        case  LAYOUT_CLEANUPXACTIVITYPREVIEW: {
          if(ByteStringDecoder.decode(new byte[]{}, 142).equals(tag)) {
            return new ActivityPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 70) + tag);
        }
        case  LAYOUT_CLEANUPXACTIVITYRECYCLED: {
          if(StringDecoder.decode(new byte[]{}, 92).equals(tag)) {
            return new ActivityRecycledBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 222) + tag);
        }
        case  LAYOUT_CLEANUPXDIALOGALBUM: {
          if(StringDecoder.decode(new byte[]{}, 178).equals(tag)) {
            return new DialogAlbumBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 56) + tag);
        }
        case  LAYOUT_CLEANUPXDIALOGALBUMGUIDE: {
          if(ByteStringDecoder.decode(new byte[]{}, 159).equals(tag)) {
            return new DialogAlbumGuideBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 234) + tag);
        }
        case  LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM: {
          if(ByteStringDecoder.decode(new byte[]{}, 202).equals(tag)) {
            return new DialogRecycledConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 119) + tag);
        }
        case  LAYOUT_CLEANUPXDIALOGVIDEO: {
          if(StringDecoder.decode(new byte[]{}, 78).equals(tag)) {
            return new DialogVideoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 157) + tag);
        }
        case  LAYOUT_CLEANUPXFRAGMENTRECYCLED: {
          if(ByteStringDecoder.decode(new byte[]{}, 251).equals(tag)) {
            return new FragmentRecycledBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 1) + tag);
        }
        case  LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
          if(ByteStringDecoder.decode(new byte[]{}, 66).equals(tag)) {
            return new GalleryNativeRenderBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 144) + tag);
        }
        case  LAYOUT_CLEANUPXITEMBUCKET: {
          if(StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
            return new ItemBucketBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 36) + tag);
        }
        case  LAYOUT_CLEANUPXITEMGALLERY: {
          if(ByteStringDecoder.decode(new byte[]{}, 157).equals(tag)) {
            return new ItemGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 53) + tag);
        }
        case  LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
          if(ByteStringDecoder.decode(new byte[]{}, 74).equals(tag)) {
            return new ItemGalleryPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 25) + tag);
        }
        case  LAYOUT_CLEANUPXITEMRECYCLED: {
          if(ByteStringDecoder.decode(new byte[]{}, 124).equals(tag)) {
            return new ItemRecycledBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 45) + tag);
        }
      }
    }
    // Reached only for layout ids outside the thirteen registered in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id; a null tag and an unknown tag both
   * return 0 instead of null.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The nested class is initialized on its first access, so its map is filled the first time
    // this line runs. A null tag returns before that access happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list of seventeen mapper instances on each call, in the order they are added; the
   * initial capacity of 17 matches that count, so the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are layout resource ids; the initial capacity of 13 matches
     * the number of put calls in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 23), R.layout.cleanupx_activity_gallery);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 146), R.layout.cleanupx_activity_preview);
      sKeys.put(StringDecoder.decode(new byte[]{}, 174), R.layout.cleanupx_activity_recycled);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 19), R.layout.cleanupx_dialog_album);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 95), R.layout.cleanupx_dialog_album_guide);
      sKeys.put(StringDecoder.decode(new byte[]{}, 147), R.layout.cleanupx_dialog_recycled_confirm);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 159), R.layout.cleanupx_dialog_video);
      sKeys.put(StringDecoder.decode(new byte[]{}, 98), R.layout.cleanupx_fragment_recycled);
      sKeys.put(StringDecoder.decode(new byte[]{}, 29), R.layout.cleanupx_gallery_native_render);
      sKeys.put(StringDecoder.decode(new byte[]{}, 134), R.layout.cleanupx_item_bucket);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 100), R.layout.cleanupx_item_gallery);
      sKeys.put(StringDecoder.decode(new byte[]{}, 29), R.layout.cleanupx_item_gallery_preview);
      sKeys.put(StringDecoder.decode(new byte[]{}, 23), R.layout.cleanupx_item_recycled);
    }
  }
}
