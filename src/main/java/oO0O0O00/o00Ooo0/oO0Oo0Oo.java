package oO0O0O00.o00Ooo0;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * androidx.databinding.DataBinderMapper under its shortened name: the mappers in the tree override
 * the shortened members, which the library reaches through its own.
 */
public abstract class oO0Oo0Oo extends DataBinderMapper {

    /** getDataBinder for one view */
    public abstract o0OOo0o0_2 oO000O0O(DataBindingComponent bindingComponent, View view, int layoutId);

    /** getDataBinder for merged views */
    public abstract o0OOo0o0_2 oooOoooo(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** getLayoutId */
    public abstract int oO0Oo0Oo(String tag);

    /** convertBrIdToString */
    public String oO000O0O(int id) {
        return null;
    }

    /** collectDependencies */
    public List<oO0Oo0Oo> o0O0OoOo() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return oO000O0O(bindingComponent, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return oooOoooo(bindingComponent, views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return oO0Oo0Oo(tag);
    }

    @Override
    public String convertBrIdToString(int id) {
        return oO000O0O(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(o0O0OoOo());
    }
}
