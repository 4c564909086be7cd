package app.cleanup.holder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_video_clean: the video clean page (sort and size tabs over the two list pages, the delete button that asks first and the button that runs the clean steps). */
public class CleanupFragmentVideoCleanBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView deleteButton;
    public final TextView cancelButton;

    public CleanupFragmentVideoCleanBinding(Object component, View root) {
        super(component, root, 0);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        deleteButton = root.findViewById(R.id.deleteButton);
        cancelButton = root.findViewById(R.id.cancelButton);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
