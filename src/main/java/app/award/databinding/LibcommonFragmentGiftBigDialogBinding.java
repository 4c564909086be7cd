package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.eandroiddt.app.R;

import view.gold.MySelfGoldView;

/** Binding of layout libcommon_fragment_gift_big_dialog (the big gift: its gold, the countdown close and confirm). */
public class LibcommonFragmentGiftBigDialogBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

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
    public void o0OOOoO() {
    }

    @Override
    public boolean oO0OOooo() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean oOO0oo0O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oO00oO0O() {
    }
}
