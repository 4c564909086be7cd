/*
 * Data-binding mapper for one layout, LayoutIds.game_phrase_fragment_phrase, for which it creates
 * a ResultViewHolder. ViewTypeRegistry maps a tag name to that layout id, and layoutIds maps the
 * layout id to local index 1. getDataBinder checks the view's tag and then switches on that index.
 * collectDependencies lists sixteen other mappers to merge with this one.
 */
package app.ui.resource;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.gdt.DataBinderMapperImpl;
import app.binding.mapper3.AppBindingMapper;
import app.activity.tracker.AppDataBinderMapper;
import app.cleanup.mapper.item.CleanupItemMapper;
import app.cleanup.mapper.list.detail.CleanupDetailMapper;
import app.cleanup.mapper.list.main.CleanupMapper;
import app.codec.bytes.core.ByteDecoder;
import app.codec.text.core.impl.StringDecoder;
import app.ui.dialog.holder.DialogViewProvider;
import app.feature.ui.image.ImageItemProvider;
import app.lottery.base.ListItemProvider;
import app.feature.ui.provider.ProviderMap;
import app.feature.ui.resource.binding.ResultViewHolder;
import app.kit.bind.mapper.BindingMapper;
import kit.tab.KitsTabFactory;
import app.kit.tab.label.LabelConsumer;
import app.util.WebDataBinderMapper;
import app.label.provider.LabelProvider;

public class ProviderLegacy extends DataBinderMapper {
    public static class ViewTypeRegistry {
        /**
         * Holds a single entry from a decoded tag name to the phrase fragment layout id;
         * getLayoutId reads it.
         */
        public static final HashMap<String, Integer> typeByName = new HashMap<String, Integer>(1);
        static
        {
            typeByName.put(StringDecoder.decode(new byte[]{}, 197), LayoutIds.game_phrase_fragment_phrase);
        }
    }


    /**
     * Maps the phrase fragment layout id to local index 1, which is the only case in
     * getDataBinder's switch; any other id reads as 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);
    static
    {
        layoutIds.put(LayoutIds.game_phrase_fragment_phrase, 1);
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sixteen mappers in a fixed order, including ProviderMap and the imported
        // app.binding.gdt.DataBinderMapperImpl.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new LabelProvider());
        result.add(new CleanupMapper());
        result.add(new CleanupDetailMapper());
        result.add(new CleanupItemMapper());
        result.add(new DialogViewProvider());
        result.add(new ProviderMap());
        result.add(new ImageItemProvider());
        result.add(new ListItemProvider());
        result.add(new AppBindingMapper());
        result.add(new AppDataBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new BindingMapper());
        result.add(new LabelConsumer());
        result.add(new KitsTabFactory());
        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // For example, a layoutId equal to LayoutIds.game_phrase_fragment_phrase gives index 1 and
        // enters the switch, while an unknown id gives 0 and falls through to null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose view has no tag cannot be matched to a binding, so it fails
            // with a RuntimeException.
            if(tag == null) {
                throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 40));
            }
            switch(localizedLayoutId) {
                case(1): {
                    // The tag must equal one decoded string; because the tag is passed as the
                    // argument to equals, a non-String tag simply fails the check.
                    if(StringDecoder.decode(new byte[]{}, 70).equals(tag)) {
                        return new ResultViewHolder(bindingComponent, view);
                    }
                    // A tag that does not match is reported with an exception whose message is
                    // built from the tag itself.
                    throw new IllegalArgumentException(ByteDecoder.decodeWithTag(new byte[]{}, 231, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null tags and tags absent from typeByName both return 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = ViewTypeRegistry.typeByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a mapped id whose first view has a tag
            // still ends in null because this variant builds no binding.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 217));
            }
        }
        return null;
    }
}
