package app.ui.databinding.rows;

import android.view.View;

import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_task: the scene's task list: its title, subtitle and the tasks. */
public class TaskFragmentBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {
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
    public void o0OOOoO() {
    }

    @Override
    public boolean oO0OOooo() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean oOO0oo0O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oO00oO0O() {
    }
}
