package app.ui.databinding.rows;

import android.view.View;
import androidx.databinding.ViewDataBinding;


import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_landing_content_news: the scene landing's news content: the container of the news page. */
public class LandingContentNewsBinding extends ViewDataBinding {
    public final android.widget.FrameLayout landingContentNews;

    public LandingContentNewsBinding(Object component, View root) {
        super(component, root, 0);
        landingContentNews = root.findViewById(R.id.landing_content_news);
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
