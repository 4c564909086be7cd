package app.webview.task

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.webdraw.AdCallbacks

/**
 * Puts the message ad's slot over the web page at the place the page asked for ([left], [top] in
 * pixels), in the frame that holds the [webView]; a slot already there is moved.
 */
class WebViewAdTask(
    val listener: AdCallbacks.WebDrawListener,
    val context: Context,
    val webView: WebView,
    val top: Int,
    val left: Int,
) : Runnable {
    override fun run() {
        val parent = webView.parent as? ViewGroup ?: return
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.leftMargin = left
        params.topMargin = top
        AdDispatcher.placeSlot(parent, context, params)
    }
}
