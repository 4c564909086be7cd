/*
 * Builds Android data binding objects for six layouts of this module. getDataBinder turns a layout
 * resource id into a local index 1–6 through LAYOUT_IDS, checks the view's tag against the string
 * expected for that layout, and builds the matching binding class or throws. getLayoutId goes the
 * other way, from a tag string to a resource id, through LayoutNameIds. collectDependencies
 * returns the other mappers the data binding library uses for layouts outside these six.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.kit.label.LabelConsumer;
import kit.tab.KitsTabFactory;
import app.media.provider.clean.CyleLorProvider;
import app.lottery.base.ListItemProvider;
import app.module.category.MediaCategoryProvider;
import app.module.lottery.ProviderSet2;
import app.module.mine.binding.ui.AdHolder;
import app.module.mine.binding.ui.AdPlatform;
import app.module.mine.binding.ui.Checks;
import app.module.mine.binding.ui.MineFragmentBinding;
import app.module.mine.binding.ui.MineFragmentDetailBinding;
import app.module.mine.binding.ui.MineIncludeHeaderBinding;
import app.module.provider.ProviderSet;
import app.activity.tracker.AppDataBinderMapper;
import app.util.message.format.MessageDecoder;
import app.util.text.codec.StringDecoder;
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo;

public class MineDataBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder reads 0 as "not a layout of this mapper".
   */
  final static int LAYOUT_MINEFRAGMENTMINE = 1;

  final static int LAYOUT_MINEFRAGMENTMINEDETAIL = 2;

  final static int LAYOUT_MINEINCLUDEHEADER = 3;

  final static int LAYOUT_MINEITEMMENU = 4;

  final static int LAYOUT_MINEITEMMENUAPK = 5;

  final static int LAYOUT_MINEITEMMENUDETAIL = 6;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);
  static {
    // Adding a layout needs a new index constant, an entry here, a case in getDataBinder's switch
    // and an entry in LayoutNameIds; the 6 passed to the constructor is only the starting
    // capacity.
    LAYOUT_IDS.put(R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    LAYOUT_IDS.put(R.layout.mine_fragment_mine_detail, LAYOUT_MINEFRAGMENTMINEDETAIL);
    LAYOUT_IDS.put(R.layout.mine_include_header, LAYOUT_MINEINCLUDEHEADER);
    LAYOUT_IDS.put(R.layout.mine_item_menu, LAYOUT_MINEITEMMENU);
    LAYOUT_IDS.put(R.layout.mine_item_menu_apk, LAYOUT_MINEITEMMENUAPK);
    LAYOUT_IDS.put(R.layout.mine_item_menu_detail, LAYOUT_MINEITEMMENUDETAIL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);

    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

    result.add(new app.list.provider.ListProvider());

    result.add(new app.cleanup.mapper.core.main.CleanupMapper());
    
    result.add(new app.cleanup.mapper.core.detail.CleanupDetailMapper());
    
    result.add(new app.cleanup.mapper.item.CleanupItemMapper());
    
    result.add(new CyleLorProvider());

    result.add(new ListItemProvider());

    result.add(new app.binding.mapper3.AppBindingMapper());

    result.add(new AppDataBinderMapper());

    result.add(new MediaCategoryProvider());

    result.add(new ProviderSet2());

    result.add(new app.module.analyse.DataBinderMapperImpl());

    result.add(new ProviderSet());

    result.add(new app.binding.mapper.base.BindingMapper());

    result.add(new LabelConsumer());

    result.add(new KitsTabFactory());

    result.add(new app.binding.kit.common.CommonMapper());

    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of mine_item_menu gives 4 and leads to the Checks case, while an unknown
    // id gives 0, skips the block and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant can't be matched, so a known layout with an untagged view
      // fails here, before the switch.
      if(tag == null) {
        String message = StringDecoder.decode(new byte[]{}, 16);
        throw new RuntimeException(message);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEFRAGMENTMINE: {
          // The tag must equal the decoded string exactly; the binding constructor then gets the
          // same component and view passed in.
          if (o0O0OoOo.oOO0oo0O(new byte[]{}, 37).equals(tag)) {
            return new MineFragmentBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          // The error message is built from a fresh StringBuilder and the tag that did not match,
          // so the bad value shows up in the exception.
          String message = MessageDecoder.buildMessage(new byte[]{}, 186, builder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MINEFRAGMENTMINEDETAIL: {
          if (o0O0OoOo.oOO0oo0O(new byte[]{}, 155).equals(tag)) {
            return new MineFragmentDetailBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String message = MessageDecoder.composeMessage(new byte[]{}, 59, builder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MINEINCLUDEHEADER: {
          if (StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            return new MineIncludeHeaderBinding(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String message = MessageDecoder.buildMessage(new byte[]{}, 124, builder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MINEITEMMENU: {
          if (StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
            return new Checks(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String message = MessageDecoder.composeMessage(new byte[]{}, 44, builder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MINEITEMMENUAPK: {
          if (StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
            return new AdHolder(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String message = MessageDecoder.buildMessage(new byte[]{}, 111, builder, tag);
          throw new IllegalArgumentException(message);
        }
        case  LAYOUT_MINEITEMMENUDETAIL: {
          if (StringDecoder.decode(new byte[]{}, 158).equals(tag)) {
            return new AdPlatform(component, view);
          }
          StringBuilder builder = new StringBuilder();
          String message = MessageDecoder.composeMessage(new byte[]{}, 98, builder, tag);
          throw new IllegalArgumentException(message);
        }
        // Each of the six values stored in LAYOUT_IDS has its own case, so this branch is reached
        // only if a new index is mapped without a case; it then returns null.
        default: break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers only need to test for 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameIds.LAYOUT_NAME_IDS.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 and never throws a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null is returned for a null or empty array, a layout this mapper doesn't know, or a first
    // view that already has a tag. For example, a known layout whose first view has no tag skips
    // this test and throws below. Only views[0] is checked.
    if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0
        || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException(o0O0OoOo.oOO0oo0O(new byte[]{}, 84));
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutNameIds {
    /**
     * Keys are the decoded tag names and values are layout resource ids. Together with LAYOUT_IDS
     * this gives the chain tag → resource id → local index, so both maps must list the same six
     * layouts.
     */
    public static final HashMap<String, Integer> LAYOUT_NAME_IDS = new HashMap<String, Integer>(6);
    static {
      LAYOUT_NAME_IDS.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 196), R.layout.mine_fragment_mine);
      LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 95), R.layout.mine_fragment_mine_detail);
      LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 3), R.layout.mine_include_header);
      LAYOUT_NAME_IDS.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 242), R.layout.mine_item_menu);
      LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 160), R.layout.mine_item_menu_apk);
      LAYOUT_NAME_IDS.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 78), R.layout.mine_item_menu_detail);
    }
  }
}
