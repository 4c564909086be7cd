/*
 * Routes data binding lookups for the host module: two layout resource ids are turned into small
 * local codes, and a view's tag is checked against an expected string before the matching binding
 * class is built. collectDependencies gives the framework a fixed list of further mappers.
 * getLayoutId turns a tag string into a layout id through a nested lookup table. Unknown layouts
 * give null or 0 rather than an error, while known layouts with a missing or unexpected tag throw.
 */
package app.feature.host;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.lugctsaio.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.views.ItemProgressBinding;
import app.databinding.views.TabsBinding;
import app.ui.kit.client.ApiClient;
import plugin.binding.LayoutBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Looking up an id that is not in this array returns 0, which every getDataBinder branch treats
   * as a layout this module does not handle.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(2);

  static {
    sLayoutIds.put(R.layout.l4n, 1);
    sLayoutIds.put(R.layout.ug1, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the 45 mappers added below; adding another one just lets the list grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(45);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.common.core.CommonMapper());
    result.add(new app.cleanup.scan.result.list.CleanupMapper());
    result.add(new app.cleanup.scan.result.detail.CleanupDetailMapper());
    result.add(new app.cleanup.scan.item.CleanupItemMapper());
    result.add(new app.ui.kit.compress.CompressMapper());
    result.add(new app.ui.kit.crop.CropMapper());
    result.add(new app.ui.kit.shared.DataBinderMapperImpl());
    result.add(new app.ui.dialog.holder.DialogViewProvider());
    result.add(new app.ui.kit.image.ImageItemProvider());
    result.add(new app.lottery.binding.LotteryDataBinderMapper());
    result.add(new app.ui.binding.ViewBinderMapper());
    result.add(new ApiClient());
    result.add(new app.ui.resource.ProviderLegacy());
    result.add(new app.ui.kit.player.PlayerViewProvider());
    result.add(new app.scratch.databinding.ScratchDataBinderMapper());
    result.add(new app.databinding2.WallpaperDataBinderMapper());
    result.add(new app.ui.kit.layout.LayoutBinderMapper());
    result.add(new app.binder.BinderRegistry());
    result.add(new app.lottery.base.ListItemProvider());
    result.add(new app.binding.mapper3.AppBindingMapper());
    result.add(new app.activity.tracker.AppDataBinderMapper());
    result.add(new app.news.binding.NewsDataBinderMapper());
    result.add(new app.feature.category.MediaCategoryProvider());
    result.add(new app.feature.magnifier.MagnifierMapper());
    result.add(new app.feature.media.MediaMapper());
    result.add(new app.feature.extras.DataBinderMapperImpl());
    result.add(new app.cleanup.ui2.GalleryDataBinderMapper());
    result.add(new app.cleanup.holders.ViewHolderFactory());
    result.add(new app.quavilor.databinding.ViewDataBinderMapper());
    result.add(new app.mine.binding.MineDataBinderMapper());
    result.add(new app.cleanup.holder.CleanupHolderFactory());
    result.add(new app.feature.wrapper.core.CleanupWrapper());
    result.add(new app.feature.about.FeatureHolder());
    result.add(new app.feature.landing.LandingMapper());
    result.add(new app.feature.startup.BindingMapper());
    result.add(new app.feature.profile.DataBinderMapperImpl());
    result.add(new app.pages.list.HeaderDataBinderMapper());
    result.add(new app.feature.welcome.DataBinderMapperImpl());
    result.add(new app.ads.banner.AdBannerProvider());
    result.add(new app.lib.media.picker.MediaProvider());
    result.add(new app.lib.support.label.LabelConsumer());
    result.add(new app.lib.support.list.ListProvider());
    result.add(new app.lib.support.util.UtilProvider());
    // This unqualified name is the imported plugin.binding class, not the app.ui.kit.layout one
    // added a few lines above.
    result.add(new LayoutBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.ug1 yields 2 and goes to the second case; a layout missing from
    // sLayoutIds yields 0 and falls through to return null.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this fails at once with a
      // runtime exception.
      if(tag == null) {
        throw new RuntimeException(app.text.decode.codec.core.StringCodec.decode(new byte[]{}, 59));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the expected string exactly; any other tag ends in an
          // IllegalArgumentException whose message includes the tag.
          if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 250).equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException(app.text.format.core.util.Messages.decodeAndAppend(new byte[]{}, 32, new StringBuilder(), tag));
        }
        case  2: {
          if(app.text.decode.codec.core.StringCodec.decode(new byte[]{}, 30).equals(tag)) {
            return new ItemProgressBinding(component, view);
          }
          throw new IllegalArgumentException(app.text.format.core.util.Messages.decodeAndAppend(new byte[]{}, 176, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers see a single not-found
    // result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sLayoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and no binding is ever built here, so every call that
    // does not throw returns null.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.text.decode.codec.core.StringCodec.decode(new byte[]{}, 162));
      }
    }
    return null;
  }

  public static class LayoutIdLookup {

    /**
     * Keys are tag strings and values are layout resource ids; getLayoutId reads this map.
     */
    public static final HashMap<String, Integer> sLayoutNameToId = new HashMap<String, Integer>(2);

    static {
      sLayoutNameToId.put(app.text.decode.codec.core.StringCodec.decode(new byte[]{}, 218), R.layout.l4n);
      sLayoutNameToId.put(app.text.decode.codec.core.StringCodec.decode(new byte[]{}, 218), R.layout.ug1);
    }
  }
}
