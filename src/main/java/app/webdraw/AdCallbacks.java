package app.webdraw;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

import ad.webdraw.AdWebView;

/**
 * The web draw page: openWebDraw fills the activity with the app's AdWebView, loads the page's url
 * in it and hands the page's calls (open an ad, is an ad ready, close an ad, events, close the
 * page) to the listener; release takes the page down.
 */
public class AdCallbacks {
    private final String url;
    private AdWebView webView;

    /** What the web draw page asks of the app. */
    public interface WebDrawListener {
        void closeAd(String positionName);

        void onDrawClose();

        void onEvent(String eventName, Map<String, String> params);

        boolean onIsAdReady(String positionName);

        void onOpenAd(String positionName);

        void openMsgAd(String positionName, int x, int y, int width, int height);
    }

    public AdCallbacks(Context context, String url) {
        this.url = url;
    }

    /** The page at the url the app's web draw config names (AdConfigManager.openUrl). */
    public AdCallbacks(Context context) {
        this(context, app.adconfig.AdConfigManager.openUrl);
    }

    public void openWebDraw(Activity activity, boolean closable, WebDrawListener listener) {
        webView = new AdWebView(activity);
        webView.setWebDrawListener(listener);
        FrameLayout root = new FrameLayout(activity);
        root.setId(com.eandroiddt.app.R.id.web_view_container);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
        webView.initWebView(url == null ? "" : url);
    }

    /** The ad opened for [label] (slot [placement]) has ended with [result]: its position is no longer open. */
    public void returnAdResult(String placement, int result, String label) {
        if (webView != null) webView.openedPositions.remove(label);
    }

    public AdWebView getWebView() {
        return webView;
    }

    public void release() {
        if (webView != null) {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
}
