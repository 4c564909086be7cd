/*
 * Resolves data-binding lookups for this module but never builds a binding itself: both
 * getDataBinder overloads return null, first checking that views of layouts listed in
 * tagRequirements carry a tag. Layout names resolve through TypeIndex.typeIds.
 */
package app.binder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BinderRegistry extends DataBinderMapper {
    // Layout ids whose root views must carry a tag
    public static final SparseIntArray tagRequirements = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters mapper as the only dependency.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int i) {
        // SparseIntArray.get yields 0 for an absent id, so only layouts mapped to a positive value
        // get the tag check; a missing tag throws, otherwise null is returned.
        if (BinderRegistry.tagRequirements.get(i) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 17));
            }
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        // A null name and an unknown name both give 0.
        Integer num = TypeIndex.typeIds.get(str);
        return num != null ? num.intValue() : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read; only the first view's tag is
        // checked.
        if (views == null || views.length == 0) {
            return null;
        }
        if (BinderRegistry.tagRequirements.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 22));
            }
        }
        return null;
    }

    public static class TypeIndex {
        public static final HashMap<String, Integer> typeIds = new HashMap<>(0);
    }
}
