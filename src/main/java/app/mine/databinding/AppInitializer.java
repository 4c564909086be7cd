package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

/** Binding of layout mine_fragment_mine_detail: the list of the user's details and the log-out button. */
public class AppInitializer extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView logoutButton;

    public AppInitializer(Object component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        logoutButton = root.findViewById(R.id.logout_button);
        setRootTag(root);
    }

    public static AppInitializer inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mine_fragment_mine_detail, root, attachToRoot);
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
