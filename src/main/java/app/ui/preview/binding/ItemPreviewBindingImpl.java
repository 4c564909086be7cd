package app.ui.preview.binding;

import android.view.View;

import com.eandroiddt.app.R;

/** Binding of layout item_preview (the preview item: texts, icon, picture, container, close button), its views bound by id. */
public class ItemPreviewBindingImpl extends ItemPreviewBinding {

    public ItemPreviewBindingImpl(Object component, View root) {
        super(component, root, 0, root.findViewById(R.id.title), root.findViewById(R.id.close_button),
                root.findViewById(R.id.item_container), root.findViewById(R.id.description),
                root.findViewById(R.id.app_icon), root.findViewById(R.id.image),
                root.findViewById(R.id.item_data), root.findViewById(R.id.subtitle));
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
