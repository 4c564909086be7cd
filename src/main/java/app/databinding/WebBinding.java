package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.web.WebViewConfigurer;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout pi__fragment_web: a web page with its reload button. */
public class WebBinding extends ViewDataBinding {
    public final WebView webView;
    public final View reloadButton;


    public WebBinding(Object component, View root) {
        super(component, root, 0);
        webView = root.findViewById(R.id.webView);
        reloadButton = root.findViewById(R.id.reloadButton);
        setRootTag(root);
    }

    public static WebBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pi__fragment_web, root, attachToRoot);
    }

    /** The page's view model (its progress and load states). */
    @Nullable
    public WebViewConfigurer viewModel;

    public void setViewModel(@Nullable WebViewConfigurer viewModel) {
        this.viewModel = viewModel;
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
