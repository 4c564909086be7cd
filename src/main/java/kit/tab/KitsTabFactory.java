/*
 * Connects Android data binding to this module's two tab layouts and to seven other binding
 * mappers. The layout resource id goes through viewTypes to a local code, and the root view's tag
 * is checked against a decoded string before a HomeTabHolder or ItemTabHolder is built.
 * getLayoutId goes the other way, from a tag name to a resource id through ViewIdMap. Both lookups
 * are filled in static initializers, so they are ready before any call.
 */
package kit.tab;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.mapper3.AppBindingMapper;
import app.activity.tracker.AppDataBinderMapper;
import app.cleanup.feature.ui.detail.CleanupDetailMapper;
import app.cleanup.feature.ui.summary.CleanupMapper;
import app.common.format.message.errors.MessageFormatter;
import app.common.text.codec.strings.StringDecoder;
import app.kit.main.label.LabelConsumer;
import app.kit.main.tabs.databinding.HomeTabHolder;
import app.kit.main.tabs.databinding.ItemTabHolder;
import app.util.WebDataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

public class KitsTabFactory extends DataBinderMapper {
  /**
   * Local codes must stay above zero, because getDataBinder reads 0 as a layout that belongs to no
   * entry here.
   */
  private static final int LAYOUT_KITSLAYOUTTABHOME = 1;

  private static final int LAYOUT_KITSITEMTAB = 2;

  /**
   * SparseIntArray.get returns 0 for an absent key, which sends unknown layouts to the final
   * return null in both getDataBinder overloads.
   */
  public static final SparseIntArray viewTypes;

  static {
    viewTypes = new SparseIntArray(2);
    viewTypes.put(LayoutRes.kits__layout_tab_home, LAYOUT_KITSLAYOUTTABHOME);
    viewTypes.put(LayoutRes.kits_item_tab, LAYOUT_KITSITEMTAB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CleanupMapper());
    result.add(new CleanupDetailMapper());
    result.add(new AppBindingMapper());
    result.add(new AppDataBinderMapper());
    result.add(new LabelConsumer());
    result.add(new WebDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int resolvedLayoutId) {
    // For example, kits_item_tab maps to 2 and reaches the item case, while an unrelated layout
    // maps to 0 and skips the block.
    int localizedLayoutId = viewTypes.get(resolvedLayoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be compared with the expected tag, so this throws instead of
      // returning null.
      if(tag == null) {
        String message = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 21);
        throw new RuntimeException(message);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KITSLAYOUTTABHOME: {
          // This is the same decode call as the home entry in ViewIdMap, so the tag accepted here
          // is the key that getLayoutId resolves to this layout.
          if (StringDecoder.decode(new byte[]{}, 140).equals(tag)) {
            return new HomeTabHolder(bindingComponent, view);
          }
          // When the tag does not match, the exception message is built with the tag it found.
          StringBuilder sb = new StringBuilder();
          String message = MessageFormatter.buildWithTag(new byte[]{}, 10, sb, tag);
          throw new IllegalArgumentException(  message );
        }
        case  LAYOUT_KITSITEMTAB: {
          if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 6).equals(tag)) {
            return new ItemTabHolder(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String message = MessageFormatter.concatWithTag(new byte[]{}, 250, sb, tag);
          throw new IllegalArgumentException(  message );
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    // A null key gives 0, the same result as a key missing from the map.
    if (key == null) {
      return 0;
    }
    Integer tmpVal = ViewIdMap.idsByName.get(key);
    return tmpVal  == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // No BR id is named here, so every id gives null.
    return null;
  }

  // Maps layout tags to their layout resource ids.
  public static class ViewIdMap {
    /**
     * Maps tag names to layout resource ids, the reverse of viewTypes, and is read only by
     * getLayoutId.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);
    static {
      idsByName.put(StringDecoder.decode(new byte[]{}, 140), LayoutRes.kits__layout_tab_home);
      idsByName.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 24), LayoutRes.kits_item_tab);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int resolvedLayoutId) {
    // This check comes before views[0] is read, since a null or empty array would make that read
    // throw.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTypes.get(resolvedLayoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. Missing tags on later views are not detected.
      final Object tag = views[0].getTag();
      if (tag == null) {
        String message = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 176);
        throw new RuntimeException(message);
      }
      return null;
    }
    return null;
  }
}
