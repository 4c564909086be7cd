package com.eandroiddt.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.common.screen.databinding.SplashProgressBinding;
import lib.binding.calendar.fragment.ConstellationBinding;
import com.test.calendar.databinding.FragmentCalendarBinding;

/** The app module's layout-to-binding map (what the data-binding compiler generates). */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_splash) return new SplashProgressBinding(component, view);
        if (layoutId == R.layout.fragment_constallation) return new ConstellationBinding(component, view);
        if (layoutId == R.layout.fragment_calendar) return new FragmentCalendarBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
