package app.award.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

import view.gold.MySelfGoldView;

/** Binding of layout dialog (the gift dialog: the gold won, its count and the collect button). */
public class DialogBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final ImageView closeButton;
    public final MySelfGoldView goldNumView;
    public final TextView countText;
    public final TextView goldText;
    public final Button rewardButton;
    public final FrameLayout adFrame;

    public DialogBinding(Object component, View root) {
        super(component, root, 0);
        rootLayout = root.findViewById(R.id.root_layout);
        closeButton = root.findViewById(R.id.close_button);
        goldNumView = root.findViewById(R.id.gold_num_view);
        countText = root.findViewById(R.id.count_text);
        goldText = root.findViewById(R.id.gold_text);
        rewardButton = root.findViewById(R.id.reward_button);
        adFrame = root.findViewById(R.id.ad_frame);
        setRootTag(root);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog, root, attachToRoot);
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
