/*
 * Resolves this module's seven layout resource ids to their generated binding classes, and
 * resolves tag strings back to layout ids. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 7. It then checks the root view's tag
 * against an expected string before constructing the binding. getLayoutId runs the other way,
 * reading InnerLayoutIdLookup.sKeys. collectDependencies supplies mapper instances from other
 * modules alongside this one.
 */
package com.mc.cpyr.module_photo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.photo.ui.binding.ActivityResultPictureBinding;
import app.feature.photo.ui.binding.DialogLoadingResultBinding;
import app.feature.photo.ui.binding.FragmentPhotoBinding;
import app.feature.photo.ui.binding.FragmentModelPictureBinding;
import app.feature.photo.ui.binding.FragmentCameraPreviewBinding;
import app.feature.photo.ui.binding.ActivityCameraPreviewBinding;
import app.feature.photo.ui.binding.ActivityGalleryBinding;
import app.core.util.text.decode.ByteStringDecoder;
import app.core.util.text.decode.StringDecoder;

import binding.mapper.DataBindingComponent;
import binding.mapper.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

  private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

  private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

  private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

  private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

  private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

  private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

  /**
   * Keyed by R.layout id, with each value one of the seven constants above. The initial capacity
   * of 7 matches the seven entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.photo_activity_gallery yields 2 and selects the gallery case. An id
    // not put in the table yields the default 0, so control falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case compares this tag to an expected string, so a null tag could match none of
      // them. It is rejected here with a RuntimeException before the switch runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 92));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
          // The layout id alone does not decide the binding; the tag must also equal the expected
          // string. Otherwise an IllegalArgumentException is thrown, with the actual tag appended
          // to its message. The six cases below follow the same pattern.
          if(ByteStringDecoder.decode(new byte[] {}, 242).equals(tag)) {
            return new ActivityCameraPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 114) + tag);
        }
        case  LAYOUT_PHOTOACTIVITYGALLERY: {
          if(StringDecoder.decode(new byte[] {}, 118).equals(tag)) {
            return new ActivityGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[] {}, 192) + tag);
        }
        case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          if(StringDecoder.decode(new byte[] {}, 27).equals(tag)) {
            return new ActivityResultPictureBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 22) + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
          if(ByteStringDecoder.decode(new byte[] {}, 228).equals(tag)) {
            return new FragmentCameraPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 25) + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if(StringDecoder.decode(new byte[] {}, 69).equals(tag)) {
            return new FragmentModelPictureBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[] {}, 227) + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTPHOTO: {
          if(ByteStringDecoder.decode(new byte[] {}, 88).equals(tag)) {
            return new FragmentPhotoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[] {}, 254) + tag);
        }
        case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if(ByteStringDecoder.decode(new byte[] {}, 100).equals(tag)) {
            return new DialogLoadingResultBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, 175) + tag);
        }
      }
    }
    // Reached only for layout ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // value in that table has a matching case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array and a layout id unknown to this module both give null before view[0]
    // is read, which avoids an index or null error on the array.
    if(view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Even for a known layout id this overload constructs no binding. Its only other outcome is
    // the exception for a missing tag on the first view.
    if(view[0].getTag() == null) {
      throw new RuntimeException(ByteStringDecoder.decode(new byte[] {}, 206));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so 0 is the single "not found"
    // value.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a tag missing from sKeys returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the seventeen mappers added below, and the list keeps them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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
   * Holds the reverse table used by getLayoutId, from tag strings to R.layout ids, with one entry
   * for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 7 matches the seven put calls. A duplicate key would overwrite an earlier
     * entry and lose that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put(ByteStringDecoder.decode(new byte[] {}, 31), R.layout.photo_activity_camera_preview);
      sKeys.put(StringDecoder.decode(new byte[] {}, 134), R.layout.photo_activity_gallery);
      sKeys.put(ByteStringDecoder.decode(new byte[] {}, 134), R.layout.photo_activity_result_picture);
      sKeys.put(StringDecoder.decode(new byte[] {}, 211), R.layout.photo_fragment_camera_preview);
      sKeys.put(ByteStringDecoder.decode(new byte[] {}, 18), R.layout.photo_fragment_model_picture);
      sKeys.put(StringDecoder.decode(new byte[] {}, 39), R.layout.photo_fragment_photo);
      sKeys.put(StringDecoder.decode(new byte[] {}, 207), R.layout.photo_magic_dialog_loading_result);
    }
  }
}
