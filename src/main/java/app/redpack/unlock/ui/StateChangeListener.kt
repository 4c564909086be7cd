/*
 * Takes a TaggedValue and logs a line made of two decoded pieces, a colon and the value. It then
 * forwards the value's status to the fragment's cancel callback. Finally it closes the fragment
 * when the status ordinal is 4, 6 or 7.
 */
package app.redpack.unlock.ui

import app.forceshow.core.SettingsHolder
import data.model.TaggedValue
import app.text.codec.TextDecoder
import app.media.model2.ValueConsumer

/**
 * 本地状态更改监听器
 */
class StateChangeListener(private val fragment: UnlockRedPackFragment) : ValueConsumer<Any?> {

    override fun accept(value: Any?) {
        val result = value as TaggedValue
        val logger = SettingsHolder.getPrefs()
        val builder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 110))
        // Undo the chained XOR on the stored bytes
        val bytes = byteArrayOf()
        for (i in 6 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (183 xor bytes[0].toInt()).toByte()
        logger.log(builder.append(String(bytes, Charsets.UTF_8)).append(':').append(result).toString())
        fragment.cancelCallback.accept(result.status)
        // The cancel callback has already run, so its events are reported even for statuses that
        // close the dialog. Any other ordinal leaves the fragment open.
        when (result.status.ordinal) {
            4 -> fragment.close()

            6, 7 -> fragment.close()
        }
    }
}
