package app.databinding.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

public abstract class TabsViewPagerBinding extends o0OOo0o0_2 {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabsViewPagerBinding(Object o, View view, int n, TabLayout tabLayout2, View view2, ViewPager viewPager2) {
        super(o, view, n);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
