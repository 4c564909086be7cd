/*
 * Builds data-binding objects for six wallpaper layouts. A layout resource id is turned into a
 * local index from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against a string computed for that layout, and the matching binding class is constructed.
 * getLayoutId works the other way, from a tag string through TagLookup.sKeys to a layout resource
 * id. Both tables are filled by static initializers when the class loads, and collectDependencies
 * returns eighteen further mappers.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.component.base.bootstrap.LabelConsumer;
import app.feature.modules.wallpaper.databinding.WallpaperDialogAniBinding;
import app.feature.modules.wallpaper.databinding.WallpaperDialogLockScreenTipBinding;
import app.feature.modules.wallpaper.databinding.WallpaperFragmentDetailBinding;
import app.feature.modules.wallpaper.databinding.WallpaperFragmentMainBinding;
import app.feature.modules.wallpaper.databinding.WallpaperFragmentTabBinding;
import app.feature.modules.wallpaper.databinding.WallpaperLayoutNetworkErrorBinding;
import app.util.format.tag.TagDecoder;
import app.util.strings.codec.impl.StringDecoder;

public class WallpaperDataBinderMapper extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean a layout this mapper does not know.
     */
    final static int LAYOUT_WALLPAPERDIALOGANI = 1;

    final static int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;

    final static int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;

    final static int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;

    final static int LAYOUT_WALLPAPERFRAGMENTTAB = 5;

    final static int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

    // Maps layout resource ids to the local layout indices used by getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    /**
     * Maps tag strings to layout resource ids for getLayoutId. Each key is the result of a call
     * with an empty byte array and a fixed number, so the keys can't be read from the source.
     */
    public static class TagLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(6);
        static {
            sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 94), R.layout.wallpaper_dialog_ani);
            sKeys.put(StringDecoder.decode(new byte[]{}, 150), R.layout.wallpaper_dialog_lock_screen_tip);
            sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 67), R.layout.wallpaper_fragment_detail);
            sKeys.put(StringDecoder.decode(new byte[]{}, 40), R.layout.wallpaper_fragment_main);
            sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 128), R.layout.wallpaper_fragment_tab);
            sKeys.put(StringDecoder.decode(new byte[]{}, 163), R.layout.wallpaper_layout_network_error);
        }
    }
    static {
        // Each resource id is paired with its local constant. A new layout needs a constant, an
        // entry here, a case in getDataBinder and a TagLookup key, or one direction of lookup will
        // miss it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.wallpaper_fragment_tab gives 5 and reaches the
        // LAYOUT_WALLPAPERFRAGMENTTAB case. An unknown id gives 0, skips the whole block and
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout, a root view without a tag is treated as an error and throws
            // before any case is tried.
            if(tag == null) {
                throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 102));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_WALLPAPERDIALOGANI: {
                    // equals is called on the computed string, so a tag of any type is accepted
                    // here. A tag that isn't an equal string fails the match and falls through to
                    // the throw.
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 176).equals(tag)) {
                        return new WallpaperDialogAniBinding(component, view);
                    }
                    // The exception message is built by TagDecoder from a fixed number, a fresh
                    // StringBuilder and the tag that failed to match.
                    throw new IllegalArgumentException(TagDecoder.decodeTag(new byte[]{}, 115, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
                    if(StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
                        return new WallpaperDialogLockScreenTipBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagDecoder.decodeTag(new byte[]{}, 236, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERFRAGMENTDETAIL: {
                    if(StringDecoder.decode(new byte[]{}, 25).equals(tag)) {
                        return new WallpaperFragmentDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagDecoder.decodeTag(new byte[]{}, 229, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERFRAGMENTMAIN: {
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 220).equals(tag)) {
                        return new WallpaperFragmentMainBinding(component, view);
                    }
                    // The last three cases build their message with decodeTagWithSuffix, while the
                    // first three use decodeTag.
                    throw new IllegalArgumentException(TagDecoder.decodeTagWithSuffix(new byte[]{}, 33, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERFRAGMENTTAB: {
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 171).equals(tag)) {
                        return new WallpaperFragmentTabBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagDecoder.decodeTagWithSuffix(new byte[]{}, 133, new StringBuilder(), tag));
                }
                case  LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 205).equals(tag)) {
                        return new WallpaperLayoutNetworkErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException(TagDecoder.decodeTagWithSuffix(new byte[]{}, 144, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
        // index either returns a binding or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 early. An unknown tag also returns 0 below, so 0 is the result
        // whenever no layout matches.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLookup.sKeys.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This variant accepts multiple root views but checks only the first one's tag. A null or
        // empty array returns null without consulting the table.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // For a known layout, a missing tag on views[0] throws. If a tag is present, the
            // method still falls through and returns null, so none of the six layouts is built
            // from a views array here.
            if(tag == null) {
                throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 44));
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 18 equals the number of mappers added below. The list keeps them in the
        // order they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.common.binding.CommonMapper());
        result.add(new app.cleanup.ui.main.home.CleanupMapper());
        result.add(new app.cleanup.ui.main.detail.CleanupDetailMapper());
        result.add(new app.cleanup.ui.item.CleanupItemMapper());
        result.add(new app.feature.modules.core.DataBinderMapperImpl());
        result.add(new app.ui.dialog.holder.DialogViewProvider());
        result.add(new app.feature.modules.image.ImageItemProvider());
        result.add(new app.feature.modules.player.PlayerViewProvider());
        result.add(new app.binder.BinderRegistry());
        result.add(new app.lottery.base.ListItemProvider());
        result.add(new app.binding.mapper3.AppBindingMapper());
        result.add(new app.activity.tracker.AppDataBinderMapper());
        result.add(new app.host.impl.DataBinderMapperImpl());
        result.add(new app.component.widget.binding.WidgetBinderMapper());
        result.add(new LabelConsumer());
        result.add(new kit.tab.KitsTabFactory());
        result.add(new app.component.base.core.DataBinderMapperImpl());
        return result;
    }
}
