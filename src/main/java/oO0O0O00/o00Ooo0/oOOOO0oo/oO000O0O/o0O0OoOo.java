package oO0O0O00.o00Ooo0.oOOOO0oo.oO000O0O;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;
import oO0O0O00.o00Ooo0.oO0Oo0Oo;

/**
 * The data-binding library's base-adapters mapper (androidx.databinding.library.baseAdapters
 * .DataBinderMapperImpl) under its shortened name: every answer comes from the library's mapper.
 */
public class o0O0OoOo extends oO0Oo0Oo {
    private final DataBinderMapper library = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();

    private static o0OOo0o0_2 shortened(ViewDataBinding binding) {
        return binding instanceof o0OOo0o0_2 ? (o0OOo0o0_2) binding : null;
    }

    @Override
    public o0OOo0o0_2 oO000O0O(DataBindingComponent bindingComponent, View view, int layoutId) {
        return shortened(library.getDataBinder(bindingComponent, view, layoutId));
    }

    @Override
    public o0OOo0o0_2 oooOoooo(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return shortened(library.getDataBinder(bindingComponent, views, layoutId));
    }

    @Override
    public int oO0Oo0Oo(String tag) {
        return library.getLayoutId(tag);
    }

    @Override
    public String oO000O0O(int id) {
        return library.convertBrIdToString(id);
    }
}
