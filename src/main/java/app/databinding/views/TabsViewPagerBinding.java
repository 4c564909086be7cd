/*
 * Abstract binding base that forwards the root view and field count to ViewDataBinding and keeps
 * the given tab layout and view pager as final fields for callers.
 */
package app.databinding.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabsViewPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabsViewPagerBinding(Object o, View view, int n, TabLayout tabLayout2, View view2, ViewPager viewPager2) {
        super(o, view, n);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
