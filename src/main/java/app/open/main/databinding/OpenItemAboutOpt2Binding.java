package app.open.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

import app.about.feed.AboutFragment;

/** Binding of layout open_item_about_opt2: one row of the About page (its title, and its text for type 2 rows). */
public class OpenItemAboutOpt2Binding extends ViewDataBinding {

    public final View itemLayout;
    public final TextView title;
    public final TextView url;
    @Nullable
    private AboutFragment.MenuItem mItem;
    private boolean dirty = true;

    public OpenItemAboutOpt2Binding(Object component, View root) {
        super(component, root, 0);
        itemLayout = root.findViewById(R.id.itemLayout);
        title = root.findViewById(R.id.title);
        url = root.findViewById(R.id.url);
        setRootTag(root);
    }

    public static OpenItemAboutOpt2Binding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_item_about_opt2, root, attachToRoot);
    }

    public void setItem(@Nullable AboutFragment.MenuItem item) {
        mItem = item;
        dirty = true;
        requestRebind();
    }

    @Nullable
    public AboutFragment.MenuItem getItem() {
        return mItem;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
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
        dirty = false;
        AboutFragment.MenuItem item = mItem;
        title.setText(item == null ? null : item.getTitle());
        url.setText(item == null ? null : item.getUrl());
        url.setVisibility(item != null && item.getType() == 2 ? View.VISIBLE : View.GONE);
    }
}
