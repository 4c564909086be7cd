package app.cleanup.holder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_document_clean: the document clean page (sort tabs over the list pages, share and delete buttons; the empty-selection observer dims the two buttons as tabFirst and tabSecond). */
public class CleanupFragmentDocumentCleanBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView shareButton;
    public final TextView exportButton;
    public final View tabFirst;
    public final View tabSecond;

    public CleanupFragmentDocumentCleanBinding(Object component, View root) {
        super(component, root, 0);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        shareButton = root.findViewById(R.id.shareButton);
        exportButton = root.findViewById(R.id.exportButton);
        tabFirst = root.findViewById(R.id.shareButton);
        tabSecond = root.findViewById(R.id.exportButton);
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
