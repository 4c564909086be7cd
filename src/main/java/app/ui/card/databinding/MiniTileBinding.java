package app.ui.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout card_mini_tile (the small tile ad card: image, title, body, call to action). */
public class MiniTileBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView bodyView;
    public final ImageView imageView;
    public final TextView callToActionView;
    public final View clickView;

    public MiniTileBinding(Object component, View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.title_view);
        bodyView = root.findViewById(R.id.body_view);
        imageView = root.findViewById(R.id.image_view);
        callToActionView = root.findViewById(R.id.call_to_action_view);
        clickView = root.findViewById(R.id.click_view);
        setRootTag(root);
    }

    public static MiniTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.card_mini_tile, root, attachToRoot);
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
