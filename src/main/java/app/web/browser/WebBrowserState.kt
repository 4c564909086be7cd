/*
 * Holds the observable title, loading, progress and error values written by the two WebView
 * clients, plus the last URL kept inside the WebView.
 */
package app.web.browser

import android.webkit.WebView
import app.ui.base.BaseViewModel
import app.text.decode.StringDecoder
import base.observable.ObservableValue2

class WebBrowserState : BaseViewModel() {
    /**
     * Set only by PageEventClient; loadUrl does not update it.
     */
    var currentUrl: String? = null
    val titleState = ObservableValue2<String>()
    val loadingState = ObservableValue2<Boolean>()
    val progressState = ObservableValue2<Int>()
    val errorState = ObservableValue2<Boolean>()

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0

        init {
            // Result intentionally unused.
            StringDecoder.decode(byteArrayOf(),
            139)
        }
    }
}
