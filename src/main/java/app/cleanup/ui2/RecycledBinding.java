package app.cleanup.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout cleanupx_dialog_recycled_confirm: the recycle bin's confirm dialog (texts, its two button areas, the ad container). */
public class RecycledBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bodyView;
    public final TextView footerView;
    public final View topLayout;
    public final View bottomLayout;
    public final View confirmButton;
    public final View cancelButton;
    public final View deleteButton;
    public final ViewGroup mediaContainer;

    public RecycledBinding(Object component, View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
        bodyView = root.findViewById(R.id.body_view);
        footerView = root.findViewById(R.id.footer_view);
        topLayout = root.findViewById(R.id.top_layout);
        bottomLayout = root.findViewById(R.id.bottom_layout);
        confirmButton = root.findViewById(R.id.confirm_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        deleteButton = root.findViewById(R.id.delete_button);
        mediaContainer = root.findViewById(R.id.media_container);
        setRootTag(root);
    }

    public static RecycledBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_recycled_confirm, root, attachToRoot);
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
