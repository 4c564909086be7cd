/*
 * Maps layout resource IDs to the generated binding classes for four ad-related layouts, and maps
 * layout tag strings back to those IDs. The single-view getDataBinder turns a resource ID into a
 * local index from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then compares the root view's tag
 * with the expected tag string for that layout before it builds the binding, and throws when the
 * tag is missing or different. getLayoutId does the reverse lookup through InnerLayoutIdLookup.
 * collectDependencies adds the base adapters mapper next to this one.
 */
package app.activity.tracker;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.tracker.databinding.ApiActivityAdBindingImpl;
import app.ui.tracker.databinding.ApiDefaultNativeBindingImpl;
import app.ui.tracker.databinding.ApiDefaultNativeModelBindingImpl;
import app.ui.tracker.databinding.ApiFullNativeBindingImpl;
import androidx.databinding.ViewDataBinding;

public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so any layout not listed here gets index 0,
   * which getDataBinder treats as not handled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // These indices must match the case labels in getDataBinder; adding a layout means adding both
    // an entry here and a case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.api_activity_ad, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.api_default_native, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.api_default_native_model, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.api_full_native, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed as this mapper's only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                    View view, int layoutId) {
    // For example, a layout ID missing from the table gives 0, so the tag check is skipped and the
    // method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be checked against any expected layout tag, so this fails
      // instead of returning null.
      if(tag == null) {
        String errMsg = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 66);
        throw new RuntimeException(errMsg);
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag is compared by equals against the helper's string, so a view inflated from a
          // different variant of the layout ends in the exception below instead of the wrong
          // binding.
          if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 5).equals(tag)) {
            return new ApiActivityAdBindingImpl(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          // The helper builds the error text from the builder and the tag it actually found.
          String errMsg = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOO00OO(new byte[]{}, 51, builder, tag);
          throw new IllegalArgumentException(errMsg);
        }
        case  2: {
          if(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 30).equals(tag)) {
            return new ApiDefaultNativeBindingImpl(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errMsg = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOO00OO(new byte[]{}, 221, builder, tag);
          throw new IllegalArgumentException(errMsg);
        }
        case  3: {
          if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 143).equals(tag)) {
            return new ApiDefaultNativeModelBindingImpl(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errMsg = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO0oO0O0(new byte[]{}, 182, builder, tag);
          throw new IllegalArgumentException(errMsg);
        }
        case  4: {
          if(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 147).equals(tag)) {
            return new ApiFullNativeBindingImpl(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          String errMsg = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO0oO0O0(new byte[]{}, 200, builder, tag);
          throw new IllegalArgumentException(errMsg);
        }
      }
    }
    // Only layout IDs missing from the table reach this line; a known ID either returns a binding
    // or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.INTERNAL_LAYOUT_ID_LOOKUP.get(tag);
    // Unboxing is guarded here, because HashMap.get returns null for a tag that is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for every id, so no BR names are available from this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array gives null before view[0] would be read.
    if (view == null || view.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; even when it is present, this overload returns null
    // for every layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 221));
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings from the helper and values are layout resource IDs; getLayoutId is the
     * only reader shown.
     */
    public static final HashMap<String, Integer> INTERNAL_LAYOUT_ID_LOOKUP = new HashMap<String, Integer>(4);

    static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 225), LayoutIds.api_activity_ad);
      INTERNAL_LAYOUT_ID_LOOKUP.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 146), LayoutIds.api_default_native);
      INTERNAL_LAYOUT_ID_LOOKUP.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 74), LayoutIds.api_default_native_model);
      INTERNAL_LAYOUT_ID_LOOKUP.put(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 71), LayoutIds.api_full_native);
    }
  }
}
