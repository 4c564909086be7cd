/*
 * Handles WebView download requests by checking the URL and reported size, then passing the URL to
 * a download service looked up through ARouter. The service is resolved lazily on first use, and a
 * missing service is logged instead of being called.
 */
package app.web

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter
import com.base.core.common.util.log.Logger
import com.security.strings.codec.impl.StringDecoder
import com.tools.kit.common.ktx.ext.CommonExt

class WebDownloadListener : DownloadListener {

    /**
     * Resolved by DownloadProviderProvider on the first read of value, and holds null when the
     * route does not lead to a DownloadProvider.
     */
    val downloadHandler: Lazy<DownloadProvider?> = CommonExt.createLazy(DownloadProviderProvider)

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            Logger.e(StringDecoder.decode(byteArrayOf(), 35))
            return
        }
        // Zero or negative lengths are logged and dropped, so only downloads with a positive size
        // reach the service.
        if (contentLength <= 0) {
            Logger.e(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 9))
            return
        }
        val downloadService = downloadHandler.value
        if (downloadService != null) {
            Logger.i(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 62) + url + "]")
            downloadService.download(url)
        } else {
            Logger.e(StringDecoder.decode(byteArrayOf(), 35))
        }
    }

    // Looks up the download service through ARouter.
    private object DownloadProviderProvider : Function0<DownloadProvider?> {
        override fun invoke(): DownloadProvider? {
            // The safe cast turns a routed object of another type into null rather than throwing.
            return ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 235)).navigation() as? DownloadProvider
        }
    }

}
