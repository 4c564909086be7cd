package app.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eandroiddt.app.R;

/** Binding of layout change_bg_fragment_model_show: the model pager (back, title, badge, pager, hint, confirm). */
public class ChangeBgFragmentModelShowBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final TextView titleView;
    public final ImageView badgeView;
    public final ViewPager2 viewPager;
    public final TextView hintView;
    public final Button confirmButton;

    public ChangeBgFragmentModelShowBinding(Object component, View root) {
        super(component, root, 0);
        backButton = root.findViewById(R.id.back_button);
        titleView = root.findViewById(R.id.title_view);
        badgeView = root.findViewById(R.id.badge_view);
        viewPager = root.findViewById(R.id.view_pager);
        hintView = root.findViewById(R.id.hint_view);
        confirmButton = root.findViewById(R.id.confirm_button);
        setRootTag(root);
    }

    public static ChangeBgFragmentModelShowBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_model_show, root, attachToRoot);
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
