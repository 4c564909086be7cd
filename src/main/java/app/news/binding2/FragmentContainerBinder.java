package app.news.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/**
 * Binding of layout news_fragment_container: the news container's ad label, the frame its news page is added to and
 * the view shown while no page is given.
 */
public class FragmentContainerBinder extends ViewDataBinding {

    public final TextView tvAd;
    public final FrameLayout containerLayout;
    public final View containerView;

    public FragmentContainerBinder(Object component, View root) {
        super(component, root, 0);
        tvAd = root.findViewById(R.id.tv_ad);
        containerLayout = root.findViewById(R.id.container_layout);
        containerView = root.findViewById(R.id.container_view);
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
