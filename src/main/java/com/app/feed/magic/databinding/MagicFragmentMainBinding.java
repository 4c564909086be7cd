package com.app.feed.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eandroiddt.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout magic_fragment_main: the magic camera's home page (its header with the effect list, the
 * tabbed pages under it, the loading views, the back-to-top button and the bottom bar).
 */
public class MagicFragmentMainBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final View appBarContent;
    public final Header header;
    public final TextView titleBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ProgressBar progress;
    public final TextView tip;
    public final ImageView button;
    public final BottomBar bottomBar;

    /** The header's views (toolbar, its buttons and title, the ad slot, the effect list). */
    public static class Header {
        public final Toolbar toolbar;
        public final ImageView backButton;
        public final ImageView rightButton;
        public final View ad;
        public final TextView title;
        public final RecyclerView recycler;

        Header(View root) {
            toolbar = root.findViewById(R.id.toolbar);
            backButton = root.findViewById(R.id.back_button);
            rightButton = root.findViewById(R.id.right_button);
            ad = root.findViewById(R.id.ad);
            title = root.findViewById(R.id.title);
            recycler = root.findViewById(R.id.recycler);
        }
    }

    /** The bottom bar's views. */
    public static class BottomBar {
        public final ImageView closeButton;

        BottomBar(View root) {
            closeButton = root.findViewById(R.id.close_button);
        }
    }

    public MagicFragmentMainBinding(Object component, View root) {
        super(component, root, 0);
        appBar = root.findViewById(R.id.app_bar);
        appBarContent = root.findViewById(R.id.app_bar_content);
        header = new Header(root.findViewById(R.id.header));
        titleBar = root.findViewById(R.id.title_bar);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        progress = root.findViewById(R.id.progress);
        tip = root.findViewById(R.id.tip);
        button = root.findViewById(R.id.button);
        bottomBar = new BottomBar(root.findViewById(R.id.bottom_bar));
        setRootTag(root);
    }

    public static MagicFragmentMainBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_fragment_main, root, attachToRoot);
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
