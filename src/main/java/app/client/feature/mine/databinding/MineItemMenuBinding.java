package app.client.feature.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

import app.cache.model.SessionInfo;
import androidx.databinding.ViewDataBinding;

/** Binding of layout mine_item_menu: one entry of the mine page's menu (icon or animation, name, badge text). */
public class MineItemMenuBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final LottieAnimationView lottieView;
    public final TextView nameText;
    public final TextView valueText;

    public MineItemMenuBinding(Object component, View root) {
        super(component, root, 0);
        iconView = root.findViewById(R.id.icon_view);
        lottieView = root.findViewById(R.id.lottie_view);
        nameText = root.findViewById(R.id.name_text);
        valueText = root.findViewById(R.id.value_text);
        setRootTag(root);
    }

    /** Shows the entry: its name, and its badge text (the entry's value) while it has one. */
    public void bind(SessionInfo item) {
        nameText.setText(item.getName());
        valueText.setText(item.getValue());
        valueText.setVisibility(item.getValue().isEmpty() ? View.GONE : View.VISIBLE);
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
