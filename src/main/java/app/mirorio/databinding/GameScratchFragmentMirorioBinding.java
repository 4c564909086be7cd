package app.mirorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarView;

import com.eandroiddt.app.R;

/** Binding of layout game_scratch_fragment_mirorio: the scratch page's root, its toolbar and its content (game_scratch_layout_mirorio). */
public class GameScratchFragmentMirorioBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final ToolbarView toolbar;
    public final GameScratchLayoutMirorioBinding content;

    public GameScratchFragmentMirorioBinding(Object component, View root) {
        super(component, root, 0);
        rootLayout = (FrameLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        content = new GameScratchLayoutMirorioBinding(component, root.findViewById(R.id.content));
        setRootTag(root);
    }

    public static GameScratchFragmentMirorioBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.game_scratch_fragment_mirorio, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        content.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return content.hasPendingBindings();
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
        content.executePendingBindings();
    }
}
