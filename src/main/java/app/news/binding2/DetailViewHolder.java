package app.news.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout news_activity_nd: the news web page's toolbar (back, close, title), progress bar, WebView and error view. */
public class DetailViewHolder extends ViewDataBinding {

    public final View retryButton;
    public final View closeButton;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final ViewGroup webContainer;
    public final WebView webView;
    public final NewsLayoutErrorBinding errorLayout;

    public DetailViewHolder(Object component, View root) {
        super(component, root, 0);
        retryButton = root.findViewById(R.id.retry_button);
        closeButton = root.findViewById(R.id.close_button);
        titleView = root.findViewById(R.id.title_view);
        progressBar = root.findViewById(R.id.progress_bar);
        webContainer = root.findViewById(R.id.web_container);
        webView = root.findViewById(R.id.web_view);
        errorLayout = new NewsLayoutErrorBinding(component, root.findViewById(R.id.error_view));
        setRootTag(root);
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
