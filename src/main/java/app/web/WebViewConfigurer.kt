/*
 * Keeps a WebView's page state in a ViewModel and configures the WebView that feeds that state.
 * setupWebView enables JavaScript and DOM storage, installs one of two PageLoadClient subclasses,
 * and installs a chrome client whose progress callbacks update progressState and, at 100, run the
 * given script. loadInitialUrl loads whatever URL setCurrentUrl last stored. File chooser requests
 * are parked in fileChooserCallback while chooseFile launches a system picker from the hosting
 * activity.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.util.DeepLinkHandler
import app.strings.builder.codec.ByteDecoder
import app.strings.lookup.codec.StringLookup
import app.ui.di.AppComponentHolder
import app.ui.state.ResultState
import app.util.ext.findActivity
import androidx.lifecycle.ViewModel
import oO0O0O00.o0oo0o0O.MainThreadLiveData
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer

class WebViewConfigurer : ViewModel() {
    /**
     * Starts as LoadingState(true); PlainWebViewClient later replaces it on each page-ready event.
     */
    val pageLoadedState = MainThreadLiveData<ResultState<Boolean>>(ResultState.LoadingState(true))
    val progressState = MainThreadLiveData<ResultState<Int>>(ResultState.ErrorState(o0O0OoOo.oOO0oo0O(byteArrayOf(), 165), null))
    val urlState = MainThreadLiveData<ResultState<String>>(ResultState.ErrorState(StringLookup.StringDecoder.decode(byteArrayOf(), 183), null))
    val allowedSchemes: List<String> = listOf(*arrayOf<String>())
    /**
     * Request code passed to startActivityForResult in chooseFile, so the activity's result can be
     * matched to this picker.
     */
    val fileChooserRequestCode = 36865
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    fun loadInitialUrl(webView: WebView){
        // On API 26 and up, clears errorState on the installed PageLoadClient before loading;
        // other client types are skipped by the safe cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (webView.webViewClient as? PageLoadClient)?.errorState = 0
        }
        // Nothing loads unless urlState holds a non-null value, for example one stored by
        // setCurrentUrl.
        val url = urlState.value?.value
        if (url != null) {
            webView.loadUrl(url)
        }
    }

    fun setupWebView(webView: WebView, uri: String?, handler: WebViewHandler?, filter: Boolean) {
        val settings = webView.settings
        webView.settings.blockNetworkImage = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // A cacheMode of 2 is WebSettings.LOAD_NO_CACHE, so pages are always fetched from the
        // network.
        settings.cacheMode = 2
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // With filter set, every navigation goes through the DeepLinkHandler check in
        // SchemeFilterClient; otherwise PlainWebViewClient checks only allowedSchemes.
        if (filter) {
            webView.webViewClient = SchemeFilterClient(handler)
        } else {
            webView.webViewClient = PlainWebViewClient(handler)
        }
        webView.setDownloadListener(WebDownloadListener())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // Progress 100 is published as LoadingState(100), and any lower value as
                // SuccessState(progress).
                if (progress == 100) {
                    progressState.setValueOrPost(ResultState.LoadingState(100))
                    var script = uri
                    if (!script.isNullOrEmpty()) {
                        // Prepend the decoded prefix when the script does not carry it yet
                        if (!script.startsWith(StringLookup.StringDecoder.decode(byteArrayOf(), 84))) {
                            script = ByteDecoder.appendDecoded(byteArrayOf(), 101, StringBuilder(), script)
                        }
                        // The script's result is handed to a UrlValueCallback that is built with
                        // this view model.
                        view.evaluateJavascript(script, UrlValueCallback<Any?>(this@WebViewConfigurer))
                    }
                } else {
                    progressState.setValueOrPost(ResultState.SuccessState(progress))
                }
                super.onProgressChanged(view, progress)
            }
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true commits the app to answering WebView through this stored
                // callback.
                fileChooserCallback = filePathCallback
                val context = webView!!.context
                // Both non-null assertions throw if the WebView is missing or its context has no
                // hosting activity.
                val activity = context!!.findActivity()!!
                activity.chooseFile()
                return true
            }
        }
    }

    fun Activity.chooseFile(){
        val i = Intent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 222))
        i.addCategory(StringLookup.StringDecoder.decode(byteArrayOf(), 133))
        i.setType(o0O0OoOo.oOO0oo0O(byteArrayOf(), 79))
        // If the picker cannot be started, any exception becomes a short toast shown with the
        // application context, and it is not rethrown.
        try {
            startActivityForResult(
                Intent.createChooser(i, o0O0OoOo.oOO0oo0O(byteArrayOf(), 122)),
                fileChooserRequestCode
            )
        } catch (ex: Exception) {
            val toast = Toast.makeText(
                AppComponentHolder.baseAppComponent.context,
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 0),
                Toast.LENGTH_SHORT
            )
            toast.show()
        }
    }

    fun setCurrentUrl(result: String) {
        // Wraps the URL in LoadingState, which is the value that loadInitialUrl reads.
        urlState.setValueOrPost(ResultState.LoadingState(result))
    }
    inner class PlainWebViewClient(handler: WebViewHandler?) : PageLoadClient(handler) {
        override fun onPageReady(webView: WebView, url: String, load: Boolean) {
            // Both branches carry true as the value: a false load flag yields LoadingState(true),
            // and a true flag yields ErrorState(decoded message, true).
            if (!load) {
                pageLoadedState.setValueOrPost(ResultState.LoadingState(true))
            } else {
                pageLoadedState.setValueOrPost(
                    ResultState.ErrorState(
                        StringLookup.StringDecoder.decode(
                            byteArrayOf(),
                            252
                        ), true
                    )
                )
            }
        }
        // URLs whose scheme is not in allowedSchemes are kept out of the WebView
        override fun shouldOverrideUrlLoading(webView: WebView?, str: String?): Boolean {
            // When the view or URL is null, the method returns true, so nothing is loaded.
            return if (webView == null || str == null) {
                true
            } else {
                val parse = Uri.parse(str)
                val scheme = parse.scheme
                // A URL without a scheme, such as a relative path, loads normally in the WebView.
                if (scheme == null) {
                    return false
                }
                // Lowercasing makes the check case-insensitive, so "HTTP" matches an "http" entry.
                val lowerCase = scheme.lowercase()
                !this@WebViewConfigurer.allowedSchemes.contains(lowerCase)
            }
        }
    }

    inner class SchemeFilterClient(handler: WebViewHandler?) : PageLoadClient(handler) {
        val schemeCallback = SchemeCheckCallback()
        val urlFilter = DeepLinkHandler(schemeCallback)

        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            if (webView == null || url == null) {
                return true
            }
            // The flag is reset before each URL so that a result from an earlier navigation cannot
            // carry over.
            schemeCallback.schemeAllowed = false
            // The load is blocked unless handleUri returns non-zero and accept has marked the
            // scheme as allowed. For example, a return of 1 with no accept call leaves the flag
            // false, so the load is blocked.
            if (urlFilter.handleUri(url)
                    == 0 || !schemeCallback.schemeAllowed
            ) {
                return true
            }
            // URLs that pass the check fall through to PageLoadClient's own handling.
            return super.shouldOverrideUrlLoading(webView, url)
        }

        inner class SchemeCheckCallback : NullableConsumer<Uri> {
            var schemeAllowed: Boolean = false

            /**
             * Compares the scheme against two decoded names, ignoring case; a null URI or null
             * scheme yields false.
             */
            override fun accept(uri: Uri?) {
                var allowed = false
                if (uri != null && (uri.scheme.equals(
                        StringLookup.StringDecoder.decode(
                            byteArrayOf(),
                            134
                        ), true
                    ) || uri.scheme.equals(
                        StringLookup.StringDecoder.decode(
                            byteArrayOf(),
                            31
                        ), true
                    ))
                ) {
                    allowed = true
                }
                // The previous result is overwritten on every call, so only the latest URI counts.
                this.schemeAllowed = allowed

            }

        }

    }

}
