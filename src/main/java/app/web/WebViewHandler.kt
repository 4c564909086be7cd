/*
 * Defines the callbacks that a web container invokes when a page opens and when its URL changes.
 */
package app.web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

/**
 * 网页容器处理类
 */
interface WebViewHandler {
    fun onPageOpened(context: Context?, lifecycleOwner: LifecycleOwner, webView: WebView?)

    /**
     * URL 改变时
     */
    fun onUrlChanged(view: WebView?, newUrl: String?)
}
