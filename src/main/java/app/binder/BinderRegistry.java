package app.binder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import oO0O0O00.o00Ooo0.o0OOo0o0_2;

public class BinderRegistry extends oO0O0O00.o00Ooo0.oO0Oo0Oo {
    // Layout ids whose root views must carry a tag
    public static final SparseIntArray tagRequirements = new SparseIntArray(0);

    @Override
    public List<oO0O0O00.o00Ooo0.oO0Oo0Oo> o0O0OoOo() {
        ArrayList<oO0O0O00.o00Ooo0.oO0Oo0Oo> dependencies = new ArrayList<>(1);
        dependencies.add(new oO0O0O00.o00Ooo0.oOOOO0oo.oO000O0O.o0O0OoOo());
        return dependencies;
    }

    @Override
    public o0OOo0o0_2 oO000O0O(DataBindingComponent mapperComponent, View view, int i) {
        if (BinderRegistry.tagRequirements.get(i) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 17));
            }
            return null;
        }
        return null;
    }

    @Override
    public int oO0Oo0Oo(String str) {
        if (str == null) {
            return 0;
        }
        Integer num = TypeIndex.typeIds.get(str);
        return num != null ? num.intValue() : 0;
    }

    @Override
    public o0OOo0o0_2 oooOoooo(DataBindingComponent component, View[] views, int layoutId) {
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
