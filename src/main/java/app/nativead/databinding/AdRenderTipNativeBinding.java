package app.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout ad_render_tip_native: the tip native ad (title, picture, icon, click area), its views bound by id. */
public class AdRenderTipNativeBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView bitmapImage;
    public final ImageView iconImage;
    public final View clickArea;

    public AdRenderTipNativeBinding(Object component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.title_text);
        bitmapImage = root.findViewById(R.id.bitmap_image);
        iconImage = root.findViewById(R.id.icon_image);
        clickArea = root.findViewById(R.id.click_view);
        setRootTag(root);
    }

    public static AdRenderTipNativeBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_render_tip_native, root, attachToRoot);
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
