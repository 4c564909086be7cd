/*
 * Click listener that reloads the news web screen: it loads the view model's current URL into the
 * binding's WebView, falling back to the activity's url field.
 */
package app.web.browser;

import android.view.View;
import android.webkit.WebView;

import app.codec.text.cipher.table.StringLookup;

import kotlin.jvm.internal.Intrinsics;

import app.news.web.NewsWebActivity;

public final class LoadUrlClickListener implements View.OnClickListener {
    public final NewsWebActivity viewModel;

    public LoadUrlClickListener(NewsWebActivity newsWebActivity) {
        this.viewModel = newsWebActivity;
    }

    @Override
    public final void onClick(View view) {
        NewsWebActivity newsWebActivity = this.viewModel;
        NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
        Intrinsics.checkNotNull(newsWebActivity, StringLookup.decode(new byte[0], 248));
        WebBrowserState webBrowserState = newsWebActivity.getViewModel();
        WebView webView = newsWebActivity.getBinding().webView;
        // Throws if the binding has no WebView, before any load is attempted.
        Intrinsics.checkNotNullExpressionValue(webView, StringLookup.decode(new byte[0], 229));
        String str = newsWebActivity.getViewModel().getCurrentUrl();
        // When getCurrentUrl returns null, the activity's own url field is loaded instead, so a
        // click still has a target.
        if (str == null) {
            str = newsWebActivity.url;
        }
        webBrowserState.loadUrl(webView, str);
    }
}
