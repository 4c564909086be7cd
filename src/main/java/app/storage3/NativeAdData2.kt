/*
 * init sends a single event to EventDispatcher; the context getter asks the component holder again
 * on every read.
 */
package app.storage3

import android.content.Context
import app.di.holder.AppComponentHolder
import app.bootstrap2.EventDispatcher
import app.text.StringDecoder

object NativeAdData2 {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun init() {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 82))
    }
}
