package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.web.browser.PageEventClient;
import app.web.browser.ProgressChromeClient;
import app.web.browser.WebBrowserState;

/**
 * The news web page's WebView clients (NewsWebActivity sets them on its WebView): a page given by the test is
 * loaded, and WebView's callbacks are made as WebView makes them; the page's state follows them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsWebClientTest {

    @Test
    public void pageLoadDrivesLoadingProgressAndTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        WebBrowserState state = new WebBrowserState();
        PageEventClient client = new PageEventClient(state);
        ProgressChromeClient chrome = new ProgressChromeClient(state);
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chrome);

        String url = "http://localhost/news/1.html";
        state.loadUrl(webView, url);
        assertEquals(url, webView.getUrl());

        client.onPageStarted(webView, url, null);
        assertTrue(state.getLoadingState().getValue());
        assertTrue(state.getErrorState().getValue());

        chrome.onProgressChanged(webView, 60);
        assertEquals(Integer.valueOf(60), state.getProgressState().getValue());

        // The link prefixes it keeps in the page are hidden strings (empty): every link stays in the WebView.
        String next = "http://localhost/news/2.html";
        assertFalse(client.shouldOverrideUrlLoading(webView, next));
        assertEquals(next, state.getCurrentUrl());

        client.onPageFinished(webView, url);
        assertFalse(state.getLoadingState().getValue());
        assertEquals(webView.getTitle(), state.getTitleState().getValue());
    }
}
