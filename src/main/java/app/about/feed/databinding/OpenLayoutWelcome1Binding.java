package app.about.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import app.about.feed.text.LinkSpanBuilder;

/**
 * Binding of layout open_layout_welcome1: the welcome dialog's title (the view model's app-name line), its hint text,
 * its list of permission rows and its agree and decline buttons.
 */
public class OpenLayoutWelcome1Binding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView contentText;
    public final RecyclerView recyclerView;
    public final View closeView;
    public final View confirmView;

    @Nullable
    private LinkSpanBuilder viewModel;

    public OpenLayoutWelcome1Binding(Object component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.titleText);
        contentText = root.findViewById(R.id.contentText);
        recyclerView = root.findViewById(R.id.recyclerView);
        closeView = root.findViewById(R.id.closeView);
        confirmView = root.findViewById(R.id.confirmView);
        setRootTag(root);
    }

    public static OpenLayoutWelcome1Binding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_layout_welcome1, root, attachToRoot);
    }

    @Nullable
    public LinkSpanBuilder getViewModel() {
        return viewModel;
    }

    /** Binds the title to the view model's app-name line and the content to its hint, as they change. */
    public void setViewModel(@Nullable LinkSpanBuilder viewModel) {
        this.viewModel = viewModel;
        LifecycleOwner owner = getLifecycleOwner();
        if (viewModel == null || owner == null) return;
        viewModel.getDisplayAppName().observe(owner, titleText::setText);
        viewModel.getHintText().observe(owner, contentText::setText);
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
