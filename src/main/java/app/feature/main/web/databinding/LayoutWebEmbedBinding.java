package app.feature.main.web.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.eandroiddt.app.R;

import support.binding.BaseBinding;

/** Binding of layout pi__layout_web_embed: a toolbar over the container of an embedded web page. */
public class LayoutWebEmbedBinding extends BaseBinding {

    /** The layout this binding is made for. */
    public static final int bindingId = R.layout.pi__layout_web_embed;

    public final Toolbar toolbar;
    public final FrameLayout webContainer;

    public LayoutWebEmbedBinding(Object component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        webContainer = root.findViewById(R.id.webContainer);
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
