package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

import view.gold.MySelfGoldView;

/** Binding of layout libcommon_fragment_gift_big_dialog (the big gift: its gold, the countdown close and confirm). */
public class LibcommonFragmentGiftBigDialogBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextView tvCountdown;
    public final MySelfGoldView goldView;
    public final TextView tvGoldNum;
    public final Button confirmView;
    public final FrameLayout adContainer;

    public LibcommonFragmentGiftBigDialogBinding(Object component, View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.container);
        tvCountdown = root.findViewById(R.id.tv_countdown);
        goldView = root.findViewById(R.id.gold_view);
        tvGoldNum = root.findViewById(R.id.tv_gold_num);
        confirmView = root.findViewById(R.id.confirm_view);
        adContainer = root.findViewById(R.id.ad_container);
        setRootTag(root);
    }

    public static LibcommonFragmentGiftBigDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot);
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
