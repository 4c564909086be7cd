package app.news.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout news_fragment_tt: the TT news tab's content view, the loading view over it and the container of the content SDK's page. */
public class MediaItemViews extends ViewDataBinding {

    public final View contentView;
    public final View loadingView;
    public final View containerLayout;

    public MediaItemViews(Object component, View root) {
        super(component, root, 0);
        contentView = root.findViewById(R.id.content_view);
        loadingView = root.findViewById(R.id.loading_view);
        containerLayout = root.findViewById(R.id.container_layout);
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
