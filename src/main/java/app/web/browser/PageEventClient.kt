/*
 * Turns WebView page events into updates on a shared WebBrowserState and logs each event through
 * LogRouter. A page start sets loadingState and errorState to true. A finish clears loadingState
 * and copies the page title. A main-frame error sets errorState to false, so for this state false
 * marks a failure. On navigation, URLs with either of two decoded prefixes stay in the WebView and
 * are recorded as currentUrl. Any other URL is sent to an external activity through a view Intent.
 */
package app.web.browser

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.keyboard.files.AppContextHolder
import app.logging.LogRouter
import app.session.state.SessionTag
import app.text.decode.StringDecoder
import base.text.codec.ByteStrings2

class PageEventClient(val state: WebBrowserState) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogRouter.info(SessionTag, StringDecoder.decode(byteArrayOf(),
            77),
            StringDecoder.decode(byteArrayOf(),
            193))
        state.loadingState.value = false
        // A null view leaves the previous title in place.
        view?.let {
            state.titleState.value = it.title
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogRouter.info(SessionTag, StringDecoder.decode(byteArrayOf(),
            162),
            ByteStrings2.decode(byteArrayOf(),
            19))
        state.loadingState.value = true
        // Resetting at each start stops an earlier failure from carrying over to the new page.
        state.errorState.value = true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // The errorCode and description getters of WebResourceError need API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LogRouter.info(SessionTag, StringDecoder.decode(byteArrayOf(),
                89),
                StringDecoder.decode(byteArrayOf(),
                117) + error?.errorCode + ' ' + error?.description)
        }
        // Errors from subresources such as images or scripts do not change the state.
        if (request?.isForMainFrame == true) {
            state.errorState.value = false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        LogRouter.info(SessionTag,
            StringDecoder.decode(byteArrayOf(),
            240),
            ByteStrings2.decode(byteArrayOf(),
            244) + url)
        if (view == null || url == null) {
            return super.shouldOverrideUrlLoading(view, url)
        }
        if (url.startsWith(ByteStrings2.decode(byteArrayOf(),
            91)) ||
            url.startsWith(ByteStrings2.decode(byteArrayOf(),
            250))) {
            state.currentUrl = url
            return super.shouldOverrideUrlLoading(view, url)
        } else try {
            val intent = Intent(ByteStrings2.decode(byteArrayOf(),
                86), Uri.parse(url))
            // The flag lets the start work from the held context, which need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContextHolder.instance.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
