/*
 * A data-binding mapper that delegates to three dependent mappers and returns no bindings of its
 * own. Its tables start empty. getLayoutId looks up layout ids by tag name and returns 0 for null
 * or unknown tags. The binding methods throw when a layout that requires a tag is given a root
 * view without one.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.binding.BinderMapper;
import lib.binding.BindingComponent;
import lib.binding.LayoutBinding;
import lib.binding.internal.base.BaseBinderMapper;

import sdk.modules.binding.mappers.primary.PrimaryBinderMapper;
import sdk.modules.binding.mappers.secondary.SecondaryBinderMapper;

import sdk.support.strings.codec.impl.StringDecoder;

public class BindingRegistry extends BinderMapper {
    // layouts whose root view must carry a tag
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public static class IdMap {
        /**
         * Maps tag names to layout ids for getLayoutId.
         */
        public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);
    }

    @Override
    public List<BinderMapper> getDependencies() {
        // Holds the base mapper followed by the two module mappers.
        ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(3);
        result.add(new BaseBinderMapper());
        result.add(new PrimaryBinderMapper());
        result.add(new SecondaryBinderMapper());
        return result;
    }

    @Override
    public LayoutBinding getBinding(BindingComponent component, View view, int layoutId) {
        // Throws only when the layout is listed as requiring a tag and the view's tag is null.
        // Every other case returns null.
        int id = tagRequiredIds.get(layoutId);
        if (id > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 147));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = IdMap.nameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public LayoutBinding getBindingForViews(BindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns before view[0] is read.
        if(view == null || view.length == 0) {
            return null;
        }
        int id = tagRequiredIds.get(layoutId);
        if (id > 0) {
            if(view[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 190));
            }
        }
        return null;
    }
}
