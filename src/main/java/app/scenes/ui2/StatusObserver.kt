/*
 * Appends text to the fragment's text view when the task status value is true. Any other value
 * leaves the text unchanged.
 */
package app.scenes.ui2

import androidx.lifecycle.Observer
import app.common.NativeAdData2
import app.protect.bytes.ByteDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class StatusObserver(private val fragment: ScenesFragment) : Observer<NativeAdData2> {
    override fun onChanged(status: NativeAdData2) {
        // The value is cast to a nullable Boolean, so a null value counts as not true.
        if (status.value as Boolean? == true) {
            val textView = fragment.animView.textView
            // The text is built from three parts in order: a 24-byte chained sequence, a decoded
            // string and a 30-byte chained sequence.
            val builder = ByteDecoder.newBuilder(byteArrayOf(), 101, textView)
            // Each byte is XOR-chained with the one before it; the first uses a fixed key.
            val bytes = byteArrayOf()
            for (i in 23 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (106 xor bytes[0].toInt()).toByte()
            val charset = Charsets.UTF_8
            val builder1 = builder
                .append(String(bytes, charset))
                .append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 214))
            val bytes1 = byteArrayOf()
            // Uses the same backward chaining as the first sequence, over 30 bytes, with a
            // different fixed key for the first byte.
            for (i in 29 downTo 1) {
                bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
            }
            bytes1[0] = (bytes1[0].toInt() xor 227).toByte()
            textView.text = builder1.append(String(bytes1, charset)).toString()
        }
    }
}
