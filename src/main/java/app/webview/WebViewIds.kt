package app.webview

import com.eandroiddt.app.R

/** Ids of the web ad page's views. */
object WebViewIds {
    /** The frame that holds the page's WebView (set by app.webdraw.AdCallbacks.openWebDraw). */
    val webViewContainer: Int get() = R.id.web_view_container
}
