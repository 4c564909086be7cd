package app.ui.databinding.rows;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_task: the scene's task list: its title, subtitle and the tasks. */
public class TaskFragmentBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public TaskFragmentBinding(Object component, View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
        recyclerView = root.findViewById(R.id.recyclerView);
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
