/*
 * Copies each WebView progress update, from 0 to 100, into the shared state's progressState.
 */
package app.web.browser

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(val state: WebBrowserState) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        state.progressState.value = newProgress
    }
}
