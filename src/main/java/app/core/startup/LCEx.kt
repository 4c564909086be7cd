/*
 * Registers one text replacement pair with the shared TextReplacer when init runs; isEnabled
 * reports false, getPriority returns zero, and every other callback does nothing.
 */
package app.core.startup

import android.app.Application
import android.content.Context
import app.text.replacement.TextReplacer
import shared.module.api.lifecycle.app.callbacks.hooks.ModuleCallbacks
import shared.strings.codec.decode.impl.util.StringDecoder
import support.encoding.bytes.strings.ByteStrings2

class LCEx : ModuleCallbacks {
    override fun init(application: Application) {
        // The search and replacement strings each come from decoding a byte array, with a
        // different decoder and integer argument for each.
        TextReplacer.shared().register(StringDecoder.decodeString(byteArrayOf(), 117), ByteStrings2.decode(byteArrayOf(), 105))
    }
    override fun isEnabled() = false
    override fun attachContext(application: Application, context: Context) {}
    override fun start(application: Application) {}
    override fun onMemoryLevel(application: Application, level: Int) {}
    override fun stop(application: Application) {}
    override fun getPriority() = 0
}
