package app.module.mine.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import androidx.databinding.ViewDataBinding;

/** Binding of layout mine_fragment_mine: the mine page (the user's avatar and nickname over the menu). */
public class MineFragmentBinding extends ViewDataBinding {

    public final ImageView avatarView;
    public final TextView nicknameText;
    public final RecyclerView recyclerView;

    public MineFragmentBinding(Object component, View root) {
        super(component, root, 0);
        avatarView = root.findViewById(R.id.avatar_view);
        nicknameText = root.findViewById(R.id.nickname_text);
        recyclerView = root.findViewById(R.id.recycler_view);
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
