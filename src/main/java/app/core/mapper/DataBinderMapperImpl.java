/*
 * Resolves a layout resource id to its generated view binding for one known layout, and lists
 * other mappers through collectDependencies. layoutTypes turns the resource id into an internal
 * case number. getDataBinder then requires the root view's tag to match an expected string before
 * it builds a ViewBinding. getLayoutId goes the other way, from a tag name to a resource id,
 * through LayoutIds.
 */
package app.core.mapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.kits.tabs.label.LabelConsumer;

import lib.databinding.DataBindingComponent;
import lib.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay positive, because getDataBinder treats a zero from layoutTypes as an unknown layout.
   */
  private static final int LAYOUT_DATAHARDCODEAD = 1;

  // Maps layout resource ids to the internal binding ids handled below.
  public static final SparseIntArray layoutTypes;

  static {
    layoutTypes = new SparseIntArray(1);
    layoutTypes.put(BuildConfig.data__hard_code_ad, LAYOUT_DATAHARDCODEAD);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 16 matches the sixteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new lib.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.common.mapper.CommonMapper());
    result.add(new app.cleanup.ui.list.main.CleanupMapper());
    result.add(new app.cleanup.ui.list.detail.CleanupDetailMapper());
    result.add(new app.cleanup.ui.item.CleanupItemMapper());
    result.add(new app.media.ui.clean.CyleLorProvider());
    result.add(new app.lottery.base.ListItemProvider());
    result.add(new app.binding.mapper3.AppBindingMapper());
    result.add(new app.activity.tracker.AppDataBinderMapper());
    result.add(new app.core.category.MediaCategoryProvider());
    result.add(new app.core.impl.DataBinderMapperImpl());
    result.add(new app.core.landing.LandingMapper());
    result.add(new app.kits.binding.mapper.BindingMapper());
    result.add(new LabelConsumer());
    result.add(new kit.tab.KitsTabFactory());
    result.add(new app.util.WebDataBinderMapper());
    return result;
  }

  @Override
  public lib.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unregistered id, so any layout other than the one put in
    // the static block skips to the null return.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched, so it fails instead of
      // returning null.
      if(tag == null) {
        final String errorMessage = lib.util.strings.codec.ByteStrings.decode(new byte[]{}, 195);
        throw new RuntimeException(errorMessage);
      }
      switch(localizedLayoutId) {
        case LAYOUT_DATAHARDCODEAD: {
          // The tag must equal the decoded string exactly. Any other tag object falls through to
          // the IllegalArgumentException, whose message is built with the tag.
          if(app.text.decode.core.impl.StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
            return new app.core.mapper.binding.ViewBinding(component, view);
          }
          StringBuilder exceptionMessageBuilder = new StringBuilder();
          String exceptionMessage = app.text.format.core.impl.MessageBuilder.buildMessage(new byte[]{}, 24, exceptionMessageBuilder, tag);
          throw new IllegalArgumentException(exceptionMessage);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null name and an unlisted name both give 0, the same value getDataBinder reads as unknown.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public lib.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check runs before views[0] is read. A known layout whose first view has no tag is
    // the only case that throws.
    if (views == null || views.length == 0
        || layoutTypes.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException(app.text.decode.core.impl.StringDecoder.decode(new byte[]{}, 166));
  }

  public static class LayoutIds {

    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);

    static {
      layoutIdsByName.put(app.text.decode.core.impl.StringDecoder.decode(new byte[]{}, 66), BuildConfig.data__hard_code_ad);
    }
  }
}
