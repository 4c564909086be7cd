package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout ul__layout_unlock_red_pack_plus (the unlock red-packet page: its two ad slots and close button). */
public class UnlockRedPackPlusBinding extends ViewDataBinding {

    public final FrameLayout firstAdContainer;
    public final FrameLayout secondAdContainer;
    public final View closeButton;

    public UnlockRedPackPlusBinding(Object component, View root) {
        super(component, root, 0);
        firstAdContainer = root.findViewById(R.id.first_ad_container);
        secondAdContainer = root.findViewById(R.id.second_ad_container);
        closeButton = root.findViewById(R.id.close_button);
        setRootTag(root);
    }

    public static UnlockRedPackPlusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ul__layout_unlock_red_pack_plus, root, attachToRoot);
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
