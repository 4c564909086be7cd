package ads.nativead.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout ad_render_full_native (the full-screen native ad). */
public class AdRenderFullNativeBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final FrameLayout mediaContainer;
    public final ImageView iconView;
    public final ImageView mainImageView;
    public final TextView titleView;
    public final TextView callToActionView;
    public final View clickView;

    public AdRenderFullNativeBinding(Object component, View root) {
        super(component, root, 0);
        animationView = root.findViewById(R.id.animation_view);
        mediaContainer = root.findViewById(R.id.media_container);
        iconView = root.findViewById(R.id.icon_view);
        mainImageView = root.findViewById(R.id.main_image_view);
        titleView = root.findViewById(R.id.title_view);
        callToActionView = root.findViewById(R.id.call_to_action_view);
        clickView = root.findViewById(R.id.click_view);

        setRootTag(root);
    }

    public static AdRenderFullNativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_render_full_native, root, attachToRoot);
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
