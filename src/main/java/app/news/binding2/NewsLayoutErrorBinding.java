package app.news.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout news_layout_error: the feed's error view, clicked to load again. */
public class NewsLayoutErrorBinding extends ViewDataBinding {

    public final View errorView;
    /** The same view under the name the hot-news page binds it by. */
    public final View errorLayout;

    public NewsLayoutErrorBinding(Object component, View root) {
        super(component, root, 0);
        errorView = root.findViewById(R.id.error_view);
        errorLayout = errorView;
        setRootTag(root);
    }

    public static NewsLayoutErrorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_layout_error, root, attachToRoot);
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
