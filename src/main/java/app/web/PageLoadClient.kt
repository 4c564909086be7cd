/*
 * Tracks whether the main-frame load failed and reports each finished page to a subclass hook and
 * an optional listener. Error callbacks set errorState, and both URL-override callbacks clear it
 * before a new navigation. As a result, onPageFinished passes a hasError flag for the load that
 * just ended.
 */
package app.web

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class PageLoadClient(var listener: WebViewHandler?) : WebViewClient() {
    // Set to 1 once a load error has been reported, reset when a new URL starts loading.
    var errorState = 0
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view == null || url == null) {
            return
        }
        // hasError is true if any counted error fired since the last override call; the hook runs
        // before the listener hears about the URL.
        onPageReady(view, url, errorState != 0)
        listener?.onUrlChanged(view, url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorState = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorState = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame failures count, so a failed image or script leaves errorState at 0.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            errorState = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorState = 0
        // A null view or URL returns true, which tells WebView the load is handled, so nothing is
        // loaded.
        return if (view == null || url == null) true else super.shouldOverrideUrlLoading(view, url)
    }

    open fun onPageReady(view: WebView, url: String, hasError: Boolean) {}
}
