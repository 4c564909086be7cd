package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout nf_fragment_scenes_pre: the pop-up's container, the scene's icon, title and content, and its button. */
public class NfFragmentScenesPreBinding extends ViewDataBinding {

    public final FrameLayout clContainer;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView btnConfirm;

    public NfFragmentScenesPreBinding(Object component, View root) {
        super(component, root, 0);
        clContainer = root.findViewById(R.id.cl_container);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        setRootTag(root);
    }

    public static NfFragmentScenesPreBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_pre, root, attachToRoot);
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
