/*
 * Routes Android data binding requests for eight layouts of this module to their binding classes,
 * and lists the mappers of other modules that the data binding framework consults through
 * collectDependencies. A static SparseIntArray turns each layout resource id into a case number
 * from 1 to 8. getDataBinder switches on that number, checks the root view's tag against an
 * expected string, and constructs the matching binding. The nested lookup table runs the other
 * way, from a tag string to a layout id, for getLayoutId. Both tables are filled in static
 * initializers, so they are complete before any instance method runs.
 */
package app.quavilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.bootstrap.core.binding.BindingMapper;
import app.bootstrap.kits.label.LabelConsumer;
import kit.tab.KitsTabFactory;
import app.util.WebDataBinderMapper;
import app.cleanup.ui.item.CleanupItemMapper;
import app.cleanup.ui.main.detail.CleanupDetailMapper;
import app.cleanup.ui.main.overview.CleanupMapper;
import app.binding.mapper3.AppBindingMapper;
import app.activity.tracker.AppDataBinderMapper;
import app.quavilor.databinding.core.item.ChooseTextScaleBinding;
import app.quavilor.databinding.core.item.CutoutBinding;
import app.quavilor.databinding.core.item.GuideFirstBinding;
import app.quavilor.databinding.core.item.NewsScaleBinding;
import app.quavilor.databinding.core.item.SearchKeysBinding;
import app.quavilor.databinding.core.item.SearchResultBinding;
import app.quavilor.databinding.core.item.SearchingBinding;
import app.quavilor.databinding.core.item.VideoScaleBinding;
import app.quavilor.landing.LandingMapper;
import app.quavilor.lottery.ui.LotteryBinderMapper;
import app.quavilor.media.MediaCategoryProvider;
import app.news.binding.NewsDataBinderMapper;
import app.main.binding.MainBinderMapper;
import app.media.modules.clean.CyleLorProvider;
import app.ui.dialog.holder.DialogViewProvider;
import app.media.modules.image.ImageItemProvider;
import app.databinding3.LayoutBinderMapper;
import app.lottery.base.ListItemProvider;
import app.photo.binding.PhotoDataBinderMapper;
import app.media.modules.player.PlayerBinderMapper;
import app.binder.BinderRegistry;
import app.ui.binding.ViewBinderMapper;
import app.databinding2.WallpaperDataBinderMapper;
import app.text.codec.core.impl.StringDecoder;
import app.text.message.util.ByteDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

public class ViewDataBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout resource id to the case number used by the switch in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not belong to
     * this mapper. That is why the case numbers start at 1 instead of 0. The initial capacity of 8
     * equals the number of entries put below.
     */
    public static final SparseIntArray idToType = new SparseIntArray(8);

    static {
        // The number given to each layout here must match its case in getDataBinder. For example,
        // the search keys layout maps to 1, and case 1 builds a SearchKeysBinding. Renumbering one
        // side without the other would build the wrong binding class for a view.
        idToType.put(R.quavilor__item_search_keys, 1);
        idToType.put(R.quavilor__layout_search_result, 2);
        idToType.put(R.quavilor__layout_searching, 3);
        idToType.put(R.quavilor_dialog_choose_text_scale, 4);
        idToType.put(R.quavilor_fragment_cutout, 5);
        idToType.put(R.quavilor_fragment_news_scale, 6);
        idToType.put(R.quavilor_fragment_video_scale, 7);
        idToType.put(R.quavilor_item_guide_first, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds exactly 28 mappers, matching the initial capacity, and each call builds fresh
        // instances. The list is returned in the order the add calls appear.
        ArrayList<DataBinderMapper> dataBinderMapperList = new ArrayList<DataBinderMapper>(28);
        dataBinderMapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinderMapperList.add(new MainBinderMapper());
        dataBinderMapperList.add(new CleanupMapper());
        dataBinderMapperList.add(new CleanupDetailMapper());
        dataBinderMapperList.add(new CleanupItemMapper());
        dataBinderMapperList.add(new CyleLorProvider());
        dataBinderMapperList.add(new app.media.modules.base.DataBinderMapperImpl());
        dataBinderMapperList.add(new DialogViewProvider());
        dataBinderMapperList.add(new ImageItemProvider());
        dataBinderMapperList.add(new ViewBinderMapper());
        dataBinderMapperList.add(new PhotoDataBinderMapper());
        dataBinderMapperList.add(new PlayerBinderMapper());
        dataBinderMapperList.add(new WallpaperDataBinderMapper());
        dataBinderMapperList.add(new LayoutBinderMapper());
        dataBinderMapperList.add(new BinderRegistry());
        dataBinderMapperList.add(new ListItemProvider());
        dataBinderMapperList.add(new AppBindingMapper());
        dataBinderMapperList.add(new AppDataBinderMapper());
        dataBinderMapperList.add(new NewsDataBinderMapper());
        dataBinderMapperList.add(new MediaCategoryProvider());
        dataBinderMapperList.add(new app.quavilor.mapper.DataBinderMapperImpl());
        dataBinderMapperList.add(new LotteryBinderMapper());
        dataBinderMapperList.add(new app.quavilor.analyse.DataBinderMapperImpl());
        dataBinderMapperList.add(new LandingMapper());
        dataBinderMapperList.add(new BindingMapper());
        dataBinderMapperList.add(new LabelConsumer());
        dataBinderMapperList.add(new KitsTabFactory());
        dataBinderMapperList.add(new WebDataBinderMapper());
        return dataBinderMapperList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is missing from idToType gives 0 here. The method then skips the whole
        // block and returns null, leaving the layout to another mapper.
        int localizedLayoutId = idToType.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag is the only thing the switch can compare against. A null tag
            // cannot match any case, so it is rejected with a RuntimeException before the switch
            // runs.
            final Object tag = view.getTag();
            if(tag == null) {
                final byte[] bytes = { };
                final String decoded = StringDecoder.decode(bytes, 18);
                throw new RuntimeException(decoded);
            }
            // The view's tag has to match the expected layout before a binding is created.
            switch(localizedLayoutId) {
                case  1: {
                    // Calls equals on the expected string, not on the tag, so a tag that is not a
                    // String simply fails the check instead of throwing. On a mismatch,
                    // ByteDecoder builds the exception message with the tag passed in, and no
                    // binding is created.
                    if (!StringDecoder.decode(new byte[]{}, 138).equals(tag)) {
                        final StringBuilder sb = new StringBuilder();
                        final String decoded = ByteDecoder.describe(new byte[]{}, 237, sb, tag);
                        throw new IllegalArgumentException(decoded);
                    }
                    // Reached only when the tag matched the expected string. The binding is built
                    // from the component and the view that were passed in.
                    return new SearchKeysBinding(component, view);
                }
                case  2: {
                    if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 222).equals(tag)) {
                        final StringBuilder sb = new StringBuilder();
                        final String decoded = ByteDecoder.describe(new byte[]{}, 118, sb, tag);
                        throw new IllegalArgumentException(decoded);
                    }
                    return new SearchResultBinding(component, view);
                }
                case  3: {
                    if (!StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
                        final StringBuilder sb = new StringBuilder();
                        final String decoded = ByteDecoder.describe(new byte[]{}, 92, sb, tag);
                        throw new IllegalArgumentException(decoded);
                    }
                    return new SearchingBinding(component, view);
                }
                case  4: {
                    if (!StringDecoder.decode(new byte[]{}, 10).equals(tag)) {
                        final StringBuilder sb = new StringBuilder();
                        final String decoded = ByteDecoder.describe(new byte[]{}, 80, sb, tag);
                        throw new IllegalArgumentException(decoded);
                    }
                    return new ChooseTextScaleBinding(component, view);
                }
                case  5: {
                    if (!StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
                        final StringBuilder sb = new StringBuilder();
                        // Builds the message with describeTag instead of describe. The tag check
                        // and the thrown exception type are the same as in the other cases.
                        final String decoded = ByteDecoder.describeTag(new byte[]{}, 254, sb, tag);
                        throw new IllegalArgumentException(decoded);
                    }
                    return new CutoutBinding(component, view);
                }
                case  6: {
                    if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 154).equals(tag)) {
                        final StringBuilder sb = new StringBuilder();
                        final String decoded = ByteDecoder.describe(new byte[]{}, 216, sb, tag);
                        throw new IllegalArgumentException(decoded);
                    }
                    return new NewsScaleBinding(component, view);
                }
                case  7: {
                    if (!StringDecoder.decode(new byte[]{}, 26).equals(tag)) {
                        final StringBuilder sb = new StringBuilder();
                        // Like case 5, uses describeTag for the message while the check is
                        // unchanged.
                        final String decoded = ByteDecoder.describeTag(new byte[]{}, 22, sb, tag);
                        throw new IllegalArgumentException(decoded);
                    }
                    return new VideoScaleBinding(component, view);
                }
                case  8: {
                    if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 186).equals(tag)) {
                        final StringBuilder sb = new StringBuilder();
                        final String decoded = ByteDecoder.describe(new byte[]{}, 166, sb, tag);
                        throw new IllegalArgumentException(decoded);
                    }
                    return new GuideFirstBinding(component, view);
                }
                // Not reached for any value idToType currently holds, since all eight numbers have
                // a case. Any other number falls through to return null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as a tag that has no entry, so callers see a
        // single "not found" value.
        if(tag == null) return 0;
        // Any tag string that was not put into idsByKey gives null here, which the next line turns
        // into 0.
        Integer foundId = LayoutIdLookup.idsByKey.get(tag);
        return foundId != null ? foundId.intValue() : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Gives no name for any binding resource id. The result is null for every input.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns before views[0] is read, so a null or empty array never causes an index or null
        // error here.
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is inspected, and only for layouts listed in idToType. For
        // such a layout, a null tag throws. Otherwise, with a tag or without one, the method
        // reaches return null, so no binding over several root views is created by this mapper.
        if(idToType.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 200));
            }
        }
        return null;
    }

    // Maps layout tag keys to their layout ids.
    public static class LayoutIdLookup {
        /**
         * The keys are strings produced at class initialization, and the values are the same
         * layout ids that idToType uses. The initial capacity of 8 matches the eight puts below.
         */
        public static final HashMap<String, Integer> idsByKey = new HashMap<>(8);

        static {
            // Each put pairs one decoded key with one layout id. If two keys were to decode to the
            // same string, the later put would replace the earlier one and the map would hold
            // fewer than eight entries.
            idsByKey.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 216),
                    R.quavilor__item_search_keys);
            idsByKey.put(StringDecoder.decode(new byte[]{}, 144),
                    R.quavilor__layout_search_result);
            idsByKey.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 84),
                    R.quavilor__layout_searching);
            idsByKey.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 124),
                    R.quavilor_dialog_choose_text_scale);
            idsByKey.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 145),
                    R.quavilor_fragment_cutout);
            idsByKey.put(StringDecoder.decode(new byte[]{}, 118),
                    R.quavilor_fragment_news_scale);
            idsByKey.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 60),
                    R.quavilor_fragment_video_scale);
            idsByKey.put(StringDecoder.decode(new byte[]{}, 72),
                    R.quavilor_item_guide_first);
        }
    }
}
