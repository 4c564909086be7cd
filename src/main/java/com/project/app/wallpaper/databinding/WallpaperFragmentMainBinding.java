package com.project.app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eandroiddt.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout wallpaper_fragment_main: the wallpaper kinds' tabs (in their scroll view and container) and
 * pager, the loading views, and the retry layout shown offline.
 */
public class WallpaperFragmentMainBinding extends ViewDataBinding {

    public final HorizontalScrollView scrollTabs;
    public final LinearLayout tabsContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ProgressBar progressBar;
    public final TextView tvLoading;
    public final LinearLayout llTabs;
    public final Retry layoutRetry;

    /** The retry layout's views. */
    public static class Retry {
        public final View btnRetry;

        Retry(View root) {
            btnRetry = root.findViewById(R.id.btn_retry);
        }
    }

    public WallpaperFragmentMainBinding(Object component, View root) {
        super(component, root, 0);
        scrollTabs = root.findViewById(R.id.scroll_tabs);
        tabsContainer = root.findViewById(R.id.tabs_container);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        progressBar = root.findViewById(R.id.progress_bar);
        tvLoading = root.findViewById(R.id.tv_loading);
        llTabs = root.findViewById(R.id.ll_tabs);
        layoutRetry = new Retry(root);
        setRootTag(root);
    }

    public static WallpaperFragmentMainBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_main, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
