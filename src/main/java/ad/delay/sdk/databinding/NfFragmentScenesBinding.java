package ad.delay.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/**
 * Binding of layout nf_fragment_scenes, the delayed pop-up: its banner container, the mask and child container its
 * step pages show in, its action button (secondaryView) and close button (imageView).
 */
public class NfFragmentScenesBinding extends ViewDataBinding {
    public final ViewGroup containerView;
    public final View maskView;
    public final ViewGroup childContainer;
    public final View secondaryView;
    public final ImageView imageView;

    public NfFragmentScenesBinding(Object component, View root) {
        super(component, root, 0);
        containerView = root.findViewById(R.id.containerView);
        maskView = root.findViewById(R.id.maskView);
        childContainer = root.findViewById(R.id.childContainer);
        secondaryView = root.findViewById(R.id.secondaryView);
        imageView = root.findViewById(R.id.imageView);
        setRootTag(root);
    }

    public static NfFragmentScenesBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes, root, attachToRoot);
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
