/*
 * Both showError and showNotice decode a byte array with a fixed number and pass the result to
 * EventDispatcher.onEvent, while getContext reads the context held by AppComponentHolder.
 */
package app.core.kvstore

import android.content.Context
import app.bootstrap2.EventDispatcher
import app.common.util.text.codec.TextDecoder
import app.framework.core.base.di.holder.AppComponentHolder
import lib.util.res.strings.StringDecoder

object Messenger {

    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.context()
    }

    fun showError() {
        val event = StringDecoder.decode(byteArrayOf(), 0x3c)
        EventDispatcher.onEvent(event)
    }

    fun showNotice() {
        val event = TextDecoder.decode(byteArrayOf(), 0x15)
        EventDispatcher.onEvent(event)
    }
}
