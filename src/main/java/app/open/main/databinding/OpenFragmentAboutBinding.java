package app.open.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import app.about.feed.AboutFragment;

/** Binding of layout open_fragment_about: the About page's list, and the extra row bound to the page. */
public class OpenFragmentAboutBinding extends ViewDataBinding {

    public final RecyclerView mList;
    public final View extraLayout;
    public final TextView extraTitle;
    public final TextView extraUrl;
    @Nullable
    private AboutFragment.MenuItem mItem;
    private boolean dirty = true;

    public OpenFragmentAboutBinding(Object component, View root) {
        super(component, root, 0);
        mList = root.findViewById(R.id.mList);
        extraLayout = root.findViewById(R.id.extraLayout);
        extraTitle = root.findViewById(R.id.extraTitle);
        extraUrl = root.findViewById(R.id.extraUrl);
        setRootTag(root);
    }

    public static OpenFragmentAboutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_fragment_about, root, attachToRoot);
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
        extraLayout.setVisibility(item == null ? View.GONE : View.VISIBLE);
        extraTitle.setText(item == null ? null : item.getTitle());
        extraUrl.setText(item == null ? null : item.getUrl());
    }
}
