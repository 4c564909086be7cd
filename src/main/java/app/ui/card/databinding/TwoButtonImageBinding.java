package app.ui.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout card_two_button_image (the image ad card with a second button: media container, image, title, body, call to action). */
public class TwoButtonImageBinding extends ViewDataBinding {

    public final TextView actionButton;
    public final TextView titleView;
    public final FrameLayout mediaContainer;
    public final TextView callToActionView;
    public final View clickView;
    public final TextView bodyView;
    public final ImageView bitmapView;

    public TwoButtonImageBinding(Object component, View root) {
        super(component, root, 0);
        actionButton = root.findViewById(R.id.action_button);
        titleView = root.findViewById(R.id.title_view);
        mediaContainer = root.findViewById(R.id.media_container);
        callToActionView = root.findViewById(R.id.call_to_action_view);
        clickView = root.findViewById(R.id.click_view);
        bodyView = root.findViewById(R.id.body_view);
        bitmapView = root.findViewById(R.id.bitmap_view);
        setRootTag(root);
    }

    public static TwoButtonImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.card_two_button_image, root, attachToRoot);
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
