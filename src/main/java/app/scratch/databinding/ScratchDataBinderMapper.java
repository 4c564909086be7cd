/*
 * Builds data-binding objects for the two scratch layouts and lists the other mappers whose
 * layouts must also be resolvable. A layout id is first turned into a local number through
 * viewTypes. An unknown id gives 0 and leads to null, so callers can try the dependencies instead.
 * For a known id, the root view's tag must equal an expected string before a binding is built.
 * getLayoutId does the reverse lookup, from a tag string to a layout id, through LayoutIdLookup.
 */
package app.scratch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cleanup.feature.item.CleanupItemMapper;
import app.cleanup.feature.main.detail.CleanupDetailMapper;
import app.cleanup.feature.main.list.CleanupMapper;
import app.common.binding.CommonMapper;
import app.core.data.CoreDataMapper;
import app.core.init.AppInitializer;
import app.core.ui.CoreUiMapper;
import app.extras.binding.mapper.BindingMapper;
import app.extras.modules.bootstrap.BootstrapBinderMapper;
import kit.tab.KitsTabFactory;
import app.util.WebDataBinderMapper;
import app.ui.dialog.holder.DialogViewProvider;
import app.game.modules.image.ImageItemProvider;
import app.lottery.base.ListItemProvider;
import app.scratch.databinding.impl.ScratchFragmentBindingImpl;
import app.scratch.databinding.impl.ScratchLayoutBindingImpl;
import app.game.modules.settings.ProviderMap;
import app.text.format.codec.ByteDecoder;
import app.text.lookup.codec.bytes.StringDecoder;

import lib.adapters.widget.text.TextAdapter;
import androidx.databinding.ViewDataBinding;
import lib.binding.DataBinderMapper;
import lib.binding.DataBindingComponent;
import lib.binding.library.adapters.ActivityCleanProvider;

public class ScratchDataBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout id to the local number (1 or 2) used by the switch in getDataBinder;
     * SparseIntArray.get returns 0 for an absent key, which both lookups treat as unknown.
     */
    public static final SparseIntArray viewTypes = new SparseIntArray(2);
    static {
        viewTypes.put(AdPlatform.game_scratch_fragment_mirorio, 1);
        viewTypes.put(AdPlatform.scratch_layout_mirorio, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sixteen mappers are added below, matching the initial capacity, and a new list is built
        // on each call, so a caller may modify it without affecting later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new ActivityCleanProvider());
        result.add(new CommonMapper());
        result.add(new CleanupMapper());
        result.add(new CleanupDetailMapper());
        result.add(new CleanupItemMapper());
        result.add(new DialogViewProvider());
        result.add(new ProviderMap());
        result.add(new ImageItemProvider());
        result.add(new ListItemProvider());
        result.add(new CoreUiMapper());
        result.add(new CoreDataMapper());
        result.add(new AppInitializer());
        result.add(new BindingMapper());
        result.add(new BootstrapBinderMapper());
        result.add(new KitsTabFactory());
        result.add(new WebDataBinderMapper());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id missing from viewTypes this is 0, so every check is skipped and the
        // method returns null.
        int localizedLayoutId = viewTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to a layout, so it is rejected with an
            // unchecked exception rather than a null result.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 184));
            }
            switch(localizedLayoutId) {
                // Local number 1 builds ScratchLayoutBindingImpl and 2 builds
                // ScratchFragmentBindingImpl, each only when the tag equals the expected string;
                // any other tag raises IllegalArgumentException with a message built from that
                // tag.
                case  1: {
                    if(TextAdapter.decodeString(new byte[]{}, 43).equals(tag)) {
                            return new ScratchLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.decode(new byte[]{}, 42, new StringBuilder(), tag));
                }
                case  2: {
                    if(TextAdapter.decodeString(new byte[]{}, 143).equals(tag)) {
                            return new ScratchFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.decode(new byte[]{}, 95, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same value viewTypes yields for an unknown
        // layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.tagToType.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Every path through this overload returns null unless it throws; a known layout id only
        // adds the check that the first view carries a tag.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = viewTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 175));
            }
        }
        return null;
    }

    /**
     * Reverse of viewTypes, keyed by tag string and read only by getLayoutId.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> tagToType = new HashMap<String, Integer>(2);
        static {
            tagToType.put(TextAdapter.decodeString(new byte[]{}, 206), AdPlatform.game_scratch_fragment_mirorio);
            tagToType.put(TextAdapter.decodeString(new byte[]{}, 81), AdPlatform.scratch_layout_mirorio);
        }
    }
}
