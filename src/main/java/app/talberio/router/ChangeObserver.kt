/*
 * Reacts to each non-null ApiResponse by calling initSdk with a decoded tag; userAd stays false,
 * so initSdk's config checks still apply.
 */
package app.talberio.router

import androidx.lifecycle.Observer
import app.media.model.ApiResponse
import support.text.codec.strings.StringCodec

class ChangeObserver<T>(private val helper: SdkPrepareHelper) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val response = t as ApiResponse<*>?
        if (response != null) {
            helper.initSdk(StringCodec.decode(byteArrayOf(), 43))
        }
    }
}
