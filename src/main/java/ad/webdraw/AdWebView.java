/*
 * A WebView that loads an ad page and acts as that page's JavaScript bridge, passing the page's
 * calls on to a WebDrawListener. initWebView must run first: it builds the device and app params
 * JSON, records the opened URL, registers this object as the bridge and starts the load. Page
 * calls such as openAd, closeAd, openMsgAd and goback are posted to the UI thread before they
 * reach the listener. isAdReady and customEvent call the listener directly on the bridge thread.
 * getParams gives the params JSON only to pages that share the opened URL's origin.
 */
package ad.webdraw;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.nat.vmn.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.callback.AdCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

public class AdWebView extends WebView {

    /**
     * Receives every forwarded bridge call. It is used without a null check, so setWebDrawListener
     * must be called before the page invokes the bridge.
     */
    private AdCallbacks.WebDrawListener listener;

    private String logTag = "WbWebDraw";

    /**
     * These start as the display size in pixels, and updateSizeFromParent can replace them with
     * the parent's size. openMsgAd scales the page's fractional coordinates by them.
     */
    private int screenWidth;
    private int screenHeight;

    private Context context;

    /**
     * Page scripts reach the bridge methods under this global name, for example
     * wbJavaFunc.openAd(...).
     */
    private String jsInterfaceName = "wbJavaFunc";

    /**
     * Holds each position passed to openAd, added after the listener call on the UI thread.
     * Because it is a set, a position opened twice is stored once.
     */
    public HashSet<String> openedPositions;

    /**
     * Holds the JSON built in initWebView, which is the value getParams hands to matching pages.
     */
    private String params = "";

    // The page the view opened and the page showing now: only the opened page's origin reads the params.
    private String openedUrl;
    /**
     * Volatile because onPageStarted writes it on the UI thread while getParams reads it on the
     * JavaScript bridge thread.
     */
    private volatile String pageUrl;

    public AdWebView(Context context) {
        this(context, null);
    }

    public AdWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdWebView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setupSettings();
        openedPositions = new HashSet<>();
        // 默认使用屏幕尺寸
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /**
     * Rounds to the nearest pixel: at density 3, 40dp gives 120 + 0.5, which truncates to 120.
     */
    private int dpToPx(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * JavaScript and DOM storage are enabled so the page can use the bridge. LOAD_NO_CACHE
     * refetches the page on every load, and a text zoom of 100 keeps the layout independent of the
     * system font scale.
     */
    private void setupSettings() {
        WebSettings settings = getSettings();
        setVerticalScrollBarEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setTextZoom(100);
    }

    /**
     * Takes the parent's width or height only when it is non-zero and not equal to the
     * MATCH_PARENT or WRAP_CONTENT constants. A parent that has not been laid out yet reports 0,
     * so the previous size stays.
     */
    private void updateSizeFromParent() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            if (parent.getWidth() != ViewGroup.LayoutParams.MATCH_PARENT
                    && parent.getWidth() != ViewGroup.LayoutParams.WRAP_CONTENT
                    && parent.getWidth() != 0) {
                screenWidth = parent.getWidth();
            }

            if (parent.getHeight() != ViewGroup.LayoutParams.MATCH_PARENT
                    && parent.getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT
                    && parent.getHeight() != 0) {
                screenHeight = parent.getHeight();
            }
        }
    }

    private String getAppName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageManager.getApplicationLabel(applicationInfo).toString();
    }

    /**
     * Falls back to "100" when the package lookup fails.
     */
    private String getAppVersion() {
        String appVersion = "100";
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * A JSONException is caught and logged, so the object is returned holding whatever fields were
     * put before the failure.
     */
    private String getJSParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appid", Utils.get_appid());
            jsonObject.put("pid", Utils.get_prjid());
            jsonObject.put("platform", "android");
            // Sends empty text when the state is 1, and the state's decimal text otherwise.
            jsonObject.put("network", Utils.get_net_state() == 1 ? "" : Utils.get_net_state() + "");
            jsonObject.put("imsi", Utils.get_imsi());
            jsonObject.put("imei", Utils.get_imei());
            jsonObject.put("androidId", Utils.get_androidid());
            jsonObject.put("oaid", Utils.get_oaid());
            jsonObject.put("", getSettings().getUserAgentString());
            jsonObject.put("", Utils.get_lsn());
            jsonObject.put("package", context.getPackageName());
            jsonObject.put("os_version", Build.VERSION.RELEASE);
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("resolution", getMetrics());
            jsonObject.put("language", getLanguage());
            jsonObject.put("appName", getAppName());
            jsonObject.put("appVersion", getAppVersion());
            Log.i(logTag, "params:" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private String getLanguage() {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    private String getMetrics() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        return width + "" + height;
    }

    /**
     * Params and both URLs are set before the bridge is added and the load begins. This way, the
     * first getParams call from the page already has an origin to compare against.
     */
    public void initWebView(String url) {
        params = getJSParams();
        openedUrl = pageUrl = url;
        addJavascriptInterface(this, jsInterfaceName);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs at the start of each navigation, so pageUrl tracks redirects and links
                // followed away from the opened page.
                pageUrl = url;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        loadUrl(url);
    }

    /**
     * Compares scheme, host and port. A page on the same scheme, host and port with a different
     * path gets params, while a switch from https to http or to another host gets an empty string.
     * String.valueOf keeps a null URL from reaching Uri.parse as null. If the opened URL lacks a
     * scheme or host, it never matches.
     */
    @JavascriptInterface
    public String getParams() {
        Uri page = Uri.parse(String.valueOf(pageUrl));
        Uri opened = Uri.parse(String.valueOf(openedUrl));
        boolean sameOrigin = String.valueOf(page.getScheme()).equals(opened.getScheme())
                && String.valueOf(page.getHost()).equals(opened.getHost()) && page.getPort() == opened.getPort();
        return sameOrigin ? params : "";
    }

    @JavascriptInterface
    public void log(String msg) {
        Log.i(logTag, "webMsg:" + msg);
    }

    @JavascriptInterface
    public void onEnter() {

    }

    /**
     * Bridge calls arrive off the UI thread, so the listener call is posted, and the position is
     * recorded only after the listener returns.
     */
    @JavascriptInterface
    public void openAd(final String position) {

        post(new Runnable() {
            @Override
            public void run() {
                listener.onOpenAd(position);
                openedPositions.add(position);
                Log.i(logTag, "open position:" + position);
            }
        });
    }

    /**
     * Runs synchronously on the bridge thread, so the listener is queried off the UI thread. It
     * returns text such as {"isReady":true}.
     */
    @JavascriptInterface
    public String isAdReady(String position) {
        JSONObject object = new JSONObject();
        try {
            object.put("isReady", listener.onIsAdReady(position));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i(logTag, position + " isReady :" + object.toString());
        return object.toString();
    }

    @JavascriptInterface
    public void closeAd(final String position) {
        Log.i(logTag, "AdClose position:" + position);
        post(new Runnable() {
            @Override
            public void run() {
                listener.closeAd(position);
            }
        });

    }

    /**
     * The arguments are fractions of the container. With a 1080x1920 container at density 3, the
     * values x=0.1, y=0.5, width=0.8 and height=0.2 give a left of 108, a top of 960 + 120 = 1080,
     * a width of 864 and a height of 384. The size is refreshed from the parent before scaling.
     */
    @JavascriptInterface
    public void openMsgAd(final String position, final float x, final float y, final float width, final float height) {
        post(new Runnable() {
            @Override
            public void run() {
                updateSizeFromParent();
                Log.i(logTag, "openMsgAd position:" + position + "" + x + "" + y + ",width=" + width + ",height=" + height);
                listener.openMsgAd(position, (int) (x * screenWidth),
                        (int) (y * screenHeight + dpToPx(40)),
                        (int) (width * screenWidth), (int) (height * screenHeight));

            }
        });
    }

    /**
     * Expects {"eventId":..., "params":{...}}, and getString turns each param value into text.
     * Without a params object, the listener gets a null map. Without an eventId, getString throws,
     * the exception is logged, and the listener is not called.
     */
    @JavascriptInterface
    public void customEvent(String eventDatas) {
        Log.i(logTag, "customEvent:" + eventDatas);
        try {
            JSONObject jsonObject = new JSONObject(eventDatas);
            String eventName = jsonObject.getString("eventId");
            JSONObject eventObj = jsonObject.optJSONObject("params");
            HashMap<String, String> eventMap = null;
            if (eventObj != null) {
                Iterator<String> keys = eventObj.keys();
                eventMap = new HashMap<>();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = eventObj.getString(key);
                    eventMap.put(key, value);
                }
            }
            listener.onEvent(eventName, eventMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void giveReward(String info) {

    }

    /**
     * Posted because removing the view must happen on the UI thread. After detaching itself, the
     * view broadcasts the finish action.
     */
    @JavascriptInterface
    public void goback() {
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) getParent();
                if(parent != null){
                    parent.removeView(AdWebView.this);
                }
                Intent intent = new Intent("RECEIVER_ACTION_FINISH_Web");
                context.sendBroadcast(intent);
            }
        });
    }


    public void setWebDrawListener(AdCallbacks.WebDrawListener listener) {
        this.listener = listener;
    }
}
