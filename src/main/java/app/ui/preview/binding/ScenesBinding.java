package app.ui.preview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

/** Binding of layout nf_fragment_scenes_task: the pop-up task page's text and its list of steps (app.scenes.ui2.ScenesFragment). */
public class ScenesBinding extends ViewDataBinding {
    public final TextView textView;
    public final RecyclerView recyclerView;

    public ScenesBinding(Object component, View root) {
        super(component, root, 0);
        textView = root.findViewById(R.id.textView);
        recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
    }

    public static ScenesBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_task, root, attachToRoot);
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
