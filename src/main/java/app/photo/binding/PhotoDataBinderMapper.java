/*
 * Builds the generated data-binding object for each of seven photo-module layouts from an inflated
 * root view, and translates layout tags back to resource ids. getDataBinder first converts the
 * resource id into a position from 1 to 7 through layoutIds. It then compares the root view's tag
 * with the expected tag for that position and constructs the matching binding class. getLayoutId
 * goes the other way, from a tag to a resource id through IdLookup. collectDependencies returns
 * the mappers of other modules for the framework to consult alongside this one. All lookup tables
 * are filled by static initializers, so they are complete before any method runs.
 */
package app.photo.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cleanup.ui.item.CleanupItemMapper;
import app.cleanup.ui.main.binding.CleanupMapper;
import app.cleanup.ui.main.detail.CleanupDetailMapper;
import app.common.binding.CommonMapper;
import app.binding.mapper3.AppBindingMapper;
import app.activity.tracker.AppDataBinderMapper;
import app.core.store.StoreDataBinderMapper;
import app.features.modules.base.DataBinderMapperImpl;
import app.ui.dialog.holder.DialogViewProvider;
import app.features.modules.image.ImageItemProvider;
import app.lottery.base.ListItemProvider;
import app.features.modules.photo.databinding.ActivityCameraPreviewBinding;
import app.features.modules.photo.databinding.ActivityGalleryBinding;
import app.features.modules.photo.databinding.ActivityResultPictureBinding;
import app.features.modules.photo.databinding.FragmentCameraPreviewBinding;
import app.features.modules.photo.databinding.FragmentModelPictureBinding;
import app.features.modules.photo.databinding.FragmentPhotoBinding;
import app.features.modules.photo.databinding.MagicDialogLoadingResultBinding;
import app.binder.BinderRegistry;
import app.shared.binding.mapper.BindingMapper;
import app.shared.bootstrap.binding.BootstrapBinderMapper;
import kit.tab.KitsTabFactory;
import app.util.WebDataBinderMapper;
import app.util.bytes.codec.ByteDecoder;
import app.util.text.codec.strings.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

public class PhotoDataBinderMapper extends DataBinderMapper {
  // Layout resource id -> position used by the binder switch.
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    // Positions start at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder treats 0 as a layout this mapper does not own.
    layoutIds.put(AppListUtils.photo_activity_camera_preview, 1);
    layoutIds.put(AppListUtils.photo_activity_gallery, 2);
    layoutIds.put(AppListUtils.photo_activity_result_picture, 3);
    layoutIds.put(AppListUtils.photo_fragment_camera_preview, 4);
    layoutIds.put(AppListUtils.photo_fragment_model_picture, 5);
    layoutIds.put(AppListUtils.photo_fragment_photo, 6);
    layoutIds.put(AppListUtils.photo_magic_dialog_loading_result, 7);
  }

  // Layout tag -> layout resource id.
  public static class IdLookup {
    /**
     * The capacity of 7 matches the seven entries put below, which are the same seven resource ids
     * used as keys of layoutIds.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(7);

    static {
      // Each key is the decoded tag string of one layout, and each value is the resource id that
      // getLayoutId returns for it.
      idsByName.put(StringDecoder.decode(new byte[] {}, 52), AppListUtils.photo_activity_camera_preview);
      idsByName.put(StringDecoder.decode(new byte[] {}, 75), AppListUtils.photo_activity_gallery);
      idsByName.put(StringDecoder.decode(new byte[] {}, 101), AppListUtils.photo_activity_result_picture);
      idsByName.put(StringDecoder.decode(new byte[] {}, 23), AppListUtils.photo_fragment_camera_preview);
      idsByName.put(StringDecoder.decode(new byte[] {}, 6), AppListUtils.photo_fragment_model_picture);
      idsByName.put(StringDecoder.decode(new byte[] {}, 157), AppListUtils.photo_fragment_photo);
      idsByName.put(StringDecoder.decode(new byte[] {}, 197), AppListUtils.photo_magic_dialog_loading_result);
    }
  }

  // Mappers of the modules this module depends on.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the seventeen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CommonMapper());
    result.add(new CleanupMapper());
    result.add(new CleanupDetailMapper());
    result.add(new CleanupItemMapper());
    result.add(new DataBinderMapperImpl());
    result.add(new DialogViewProvider());
    result.add(new ImageItemProvider());
    result.add(new BinderRegistry());
    result.add(new ListItemProvider());
    result.add(new AppBindingMapper());
    result.add(new AppDataBinderMapper());
    result.add(new StoreDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new BootstrapBinderMapper());
    result.add(new KitsTabFactory());
    result.add(new WebDataBinderMapper());
    return result;
  }

  // Creates the binding for a single root view.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, a layoutId equal to AppListUtils.photo_activity_gallery yields 2 and reaches
    // case 2, while any id not put into layoutIds yields 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this fails
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 110));
      }
      // Case values are the positions assigned in layoutIds.
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the expected string exactly; only then is the binding built from
          // the component and the root view.
          if (StringDecoder.decode(new byte[] {}, 139).equals(tag)) {
            return new ActivityCameraPreviewBinding(component, view);
          }
          // The exception message combines decoded text with the actual tag that was found, so a
          // mismatch reports what the view carried.
          throw new IllegalArgumentException(ByteDecoder.decodeMessage(new byte[] {}, 52, new StringBuilder(), tag));
        }
        case  2: {
          if (StringDecoder.decode(new byte[] {}, 190).equals(tag)) {
            return new ActivityGalleryBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoder.decodeName(new byte[] {}, 69, new StringBuilder(), tag));
        }
        case  3: {
          if (StringDecoder.decode(new byte[] {}, 78).equals(tag)) {
            return new ActivityResultPictureBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoder.decodeName(new byte[] {}, 68, new StringBuilder(), tag));
        }
        case  4: {
          // This is the same check as case 1, but the expected tag comes from a different helper
          // call.
          if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {}, 28).equals(tag)) {
            return new FragmentCameraPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoder.decodeMessage(new byte[] {}, 211, new StringBuilder(), tag));
        }
        case  5: {
          if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {}, 197).equals(tag)) {
            return new FragmentModelPictureBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoder.decodeMessage(new byte[] {}, 160, new StringBuilder(), tag));
        }
        case  6: {
          if (StringDecoder.decode(new byte[] {}, 152).equals(tag)) {
            return new FragmentPhotoBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoder.decodeName(new byte[] {}, 135, new StringBuilder(), tag));
        }
        case  7: {
          if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {}, 185).equals(tag)) {
            return new MagicDialogLoadingResultBinding(component, view);
          }
          throw new IllegalArgumentException(ByteDecoder.decodeMessage(new byte[] {}, 133, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, letting the framework fall back to the
    // dependency mappers.
    return null;
  }

  // Resolves a layout tag to its layout resource id.
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, which is the same answer as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = IdLookup.idsByName.get(tag);
    // The null check is needed because unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for every id, so this mapper supplies no names for binding variable ids.
    return null;
  }

  // Creates the binding for merged root views; none are declared here.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[] {}, 192));
      }
    }
    // Even when that tag is present, the result is null; the only other outcome is the exception
    // thrown for a known layout without a tag.
    return null;
  }
}
