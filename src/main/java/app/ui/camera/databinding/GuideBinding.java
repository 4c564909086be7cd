package app.ui.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout magic_dialog_user_guide: the user guide dialog's picture, title, subtitle, close and confirm views. */
public class GuideBinding extends ViewDataBinding {
    public final ImageView closeView;
    public final ImageView guideImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button confirmButton;

    public GuideBinding(Object component, View root) {
        super(component, root, 0);
        closeView = root.findViewById(R.id.close_view);
        guideImage = root.findViewById(R.id.guide_image);
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
        confirmButton = root.findViewById(R.id.confirm_button);
        setRootTag(root);
    }

    public static GuideBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_dialog_user_guide, root, attachToRoot);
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
