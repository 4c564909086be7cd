package app.ui.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

import app.model.notice.ChannelState;

/** Binding of layout cleanup_item_junk_detail_child: an app's row in a junk group, its check box, icon, name, detail and size. */
public class JunkDetailChildBinding extends ViewDataBinding {

    public final ImageView removeButton;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView sizeText;
    private ChannelState channel;

    public JunkDetailChildBinding(Object component, View root) {
        super(component, root, 0);
        removeButton = root.findViewById(R.id.remove_button);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        sizeText = root.findViewById(R.id.size_text);
        setRootTag(root);
    }

    /** The row shown: its check box shows whether it is selected. */
    public void bindChannel(ChannelState channel) {
        this.channel = channel;
        removeButton.setSelected(channel != null && channel.getFallback());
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
