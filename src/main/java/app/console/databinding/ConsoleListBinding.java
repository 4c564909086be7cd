package app.console.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.eandroiddt.app.R;

/** Binding of layout console_list (a debug console list page: its title line and list). */
public class ConsoleListBinding extends ViewDataBinding {

    public final TextView titleText;
    public final RecyclerView recyclerView;

    public ConsoleListBinding(Object component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.title_text);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.console_list, root, attachToRoot);
    }

    /** The page's title, shown in its title line. */
    public CharSequence getTitle() {
        return titleText.getText();
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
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
