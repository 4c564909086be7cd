/*
 * Connects layout resource ids and view tags to generated data-binding classes for a single layout
 * in this module. getDataBinder turns a layout id into a private constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag, then builds the matching binding. getLayoutId
 * goes the other way, from a tag to a resource id through LayoutIdLookup. collectDependencies
 * supplies the other mappers that handle layouts from other modules.
 */
package app.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kit.tab.KitsTabFactory;
import app.module.cleanup.databinding.CleanupFragmentHomeVestBindingImpl;
import app.util.bytes.codec.ByteDecoder;
import app.util.text.codec.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as an unknown layout.
     */
    private static final int LAYOUT_CLEANUPFRAGMENTHOMEVEST = 1;

    /**
     * Holds one entry, from the layout resource id to LAYOUT_CLEANUPFRAGMENTHOMEVEST.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(AppListUtils.cleanup_fragment_home_vest, LAYOUT_CLEANUPFRAGMENTHOMEVEST);
    }

    // Maps the layout tag name to its layout resource id.
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> sIdLookup = new HashMap<>(1);

        static {
            sIdLookup.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 91), AppListUtils.cleanup_fragment_home_vest);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 23 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.common.holder.HolderMapper());
        result.add(new app.cleanup.base.core.main.CleanupMapper());
        result.add(new app.cleanup.base.core.detail.CleanupDetailMapper());
        result.add(new app.cleanup.base.item.CleanupItemMapper());
        result.add(new app.lottery.base.media.CyleLorProvider());
        result.add(new app.lottery.base.ListItemProvider());
        result.add(new app.module.binding.DataBinderMapperImpl());
        result.add(new app.activity.tracker.AppDataBinderMapper());
        result.add(new app.module.category.MediaCategoryProvider());
        result.add(new app.module.magnifier.MagnifierMapper());
        result.add(new app.module.mapper.DataBinderMapperImpl());
        result.add(new app.cleanup.ui2.GalleryDataBinderMapper());
        result.add(new app.cleanup.holders.ViewHolderFactory());
        result.add(new app.cleanup.holder.CleanupHolderFactory());
        result.add(new app.module.featurestore.DataBinderMapperImpl());
        result.add(new app.module.landing.LandingMapper());
        result.add(new app.module.mapper2.DataBinderMapperImpl());
        result.add(new app.pages.list.HeaderDataBinderMapper());
        result.add(new app.kit.view.helper.BindingMapper());
        result.add(new KitsTabFactory());
        result.add(new app.util.WebDataBinderMapper());
        result.add(new app.kit.tab.label.LabelConsumer());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id from another module is not in the lookup, so this yields 0 and the method
        // falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A view for a known layout must carry a tag, and it is compared against the expected
            // layout tag before any binding is built.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 103));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CLEANUPFRAGMENTHOMEVEST: {
                    // The decoded expected tag is the receiver of equals, so a non-string tag
                    // fails the check instead of throwing a cast error.
                    if (!StringDecoder.decode(new byte[]{}, 122).equals(tag)) {
                        throw new IllegalArgumentException(ByteDecoder.decodeInto(new byte[]{}, 145, new StringBuilder(), tag));
                    }
                    return new CleanupFragmentHomeVestBindingImpl(bindingComponent, view);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0, the "no layout" value, for a null tag without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.sIdLookup.get(tag);
        // An unknown tag also gives 0 rather than a null unboxing error.
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id, so no BR id names are mapped here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 199));
            }
        }
        return null;
    }
}
