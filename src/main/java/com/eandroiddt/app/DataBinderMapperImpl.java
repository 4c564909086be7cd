package com.eandroiddt.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.common.screen.databinding.SplashProgressBinding;

/** The app module's layout-to-binding map (what the data-binding compiler generates). */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_splash) return new SplashProgressBinding(component, view);
        if (layoutId == R.layout.libcommon_dialog_withdraw) return new app.databinding.StatusObservable(component, view);
        if (layoutId == R.layout.fm_libcommon_dialog_red_packet) return new app.databinding.FmLibcommonDialogRedPacketBinding(component, view);
        if (layoutId == R.layout.libcommon_dialog_money_task) return new app.my_book.NativeAdData2(component, view);
        if (layoutId == R.layout.libcommon_layout_cash_progress) return new app.core.module.common.databinding.CashProgressBinding(component, view);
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
