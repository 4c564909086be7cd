package app.news.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout news_activity_hot_input (the hot-news widget's search input): its text field. */
public class InputBinding extends ViewDataBinding {

    public final EditText editText;

    public InputBinding(Object component, View root) {
        super(component, root, 0);
        editText = root.findViewById(R.id.search_editor);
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
