package app.picker.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout plaque_ad_fragment: the pop-up ad page, its ad container and close button. */
public class PlaqueAdBinding extends ViewDataBinding {
    public final ViewGroup rootView;
    public final ViewGroup adContainer;
    public final View closeImage;

    public PlaqueAdBinding(Object component, View root) {
        super(component, root, 0);
        rootView = (ViewGroup) root;
        adContainer = root.findViewById(R.id.ad_container);
        closeImage = root.findViewById(R.id.close_image);
        setRootTag(root);
    }

    public static PlaqueAdBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.plaque_ad_fragment, root, attachToRoot);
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
