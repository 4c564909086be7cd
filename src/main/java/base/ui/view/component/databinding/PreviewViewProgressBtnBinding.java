package base.ui.view.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout preview_view_progress_btn. */
public class PreviewViewProgressBtnBinding extends ViewDataBinding {

    public final android.widget.TextView contentText;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView playImg;

    public PreviewViewProgressBtnBinding(Object component, View root) {
        super(component, root, 0);
        contentText = root.findViewById(R.id.content_text);
        progressBar = root.findViewById(R.id.progress_bar);
        playImg = root.findViewById(R.id.play_img);
        setRootTag(root);
    }

    public static PreviewViewProgressBtnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PreviewViewProgressBtnBinding(null, inflater.inflate(R.layout.preview_view_progress_btn, parent, attachToParent));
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
