/*
 * Receives a string value and logs a decoded label followed by the owner's current urlState.
 */
package app.web

import android.webkit.ValueCallback
import app.common.core.ui.util.log.LogSink
import support.text.codec.strings.StringDecoder

class UrlValueCallback<T>(val owner: WebViewConfigurer) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        val result = value as String?
        LogSink.log(StringDecoder.decode(byteArrayOf(), 46) + owner.urlState)
    }
}
