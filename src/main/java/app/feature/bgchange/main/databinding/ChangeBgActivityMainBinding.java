package app.feature.bgchange.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eandroiddt.app.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout change_bg_activity_main: the background kinds' tabs and pager, and the offline banner with its retry button. */
public class ChangeBgActivityMainBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final LinearLayout bannerContainer;
    public final BottomBar bottomBar;

    /** The banner's views. */
    public static class BottomBar {
        public final View actionButton;

        BottomBar(View root) {
            actionButton = root.findViewById(R.id.action_button);
        }
    }

    public ChangeBgActivityMainBinding(Object component, View root) {
        super(component, root, 0);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        bannerContainer = root.findViewById(R.id.banner_container);
        bottomBar = new BottomBar(root);
        setRootTag(root);
    }

    public static ChangeBgActivityMainBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_activity_main, root, attachToRoot);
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
