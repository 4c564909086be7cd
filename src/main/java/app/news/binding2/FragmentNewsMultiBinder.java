package app.news.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eandroiddt.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout news_fragment_news_multi: the multi-tab news page's tabs, their pages, its list, loading view and
 * empty layout (the empty view with its retry button).
 */
public class FragmentNewsMultiBinder extends ViewDataBinding {

    /** The views of the page's empty layout. */
    public static final class EmptyLayout {
        public final View emptyView;
        public final View retryButton;

        EmptyLayout(View emptyView) {
            this.emptyView = emptyView;
            this.retryButton = emptyView.findViewById(R.id.retry_button);
        }
    }

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final RecyclerView recyclerView;
    public final View loadingView;
    public final EmptyLayout emptyLayout;

    public FragmentNewsMultiBinder(Object component, View root) {
        super(component, root, 0);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        recyclerView = root.findViewById(R.id.recycler_view);
        loadingView = root.findViewById(R.id.loading_view);
        emptyLayout = new EmptyLayout(root.findViewById(R.id.empty_view));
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
