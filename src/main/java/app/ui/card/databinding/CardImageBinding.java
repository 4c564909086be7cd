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

/** Binding of layout card_image (the image ad card: media container, image, title, call to action). */
public class CardImageBinding extends ViewDataBinding {

    public final TextView titleView;
    public final FrameLayout mediaContainer;
    public final TextView callToActionView;
    public final View clickView;
    public final ImageView bitmapView;

    public CardImageBinding(Object component, View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.title_view);
        mediaContainer = root.findViewById(R.id.media_container);
        callToActionView = root.findViewById(R.id.call_to_action_view);
        clickView = root.findViewById(R.id.click_view);
        bitmapView = root.findViewById(R.id.bitmap_view);
        setRootTag(root);
    }

    public static CardImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.card_image, root, attachToRoot);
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
