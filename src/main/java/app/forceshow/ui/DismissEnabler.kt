/*
 * When its popup window closes, reports an event through AdLoader.load using two decoded strings,
 * then re-enables the given button after a delay.
 */
package app.forceshow.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.core.base.ads.AdLoader
import lib.core.resids.strings.StringDecoder

internal class DismissEnabler(button: ImageView) : PopupWindow.OnDismissListener {
    private val button: ImageView = button

    override fun onDismiss() {
        val event = StringDecoder.ByteStrings2(
            byteArrayOf(),
            0x31
        )
        val bytes = byteArrayOf()
        // Undo the XOR chaining of the parameter bytes
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Index 0 has no earlier byte, so it is unchained against a fixed seed instead; this is
        // why the loop above stops at 1.
        bytes[0] = (98 xor bytes[0].toInt()).toByte()
        AdLoader.load(
            event, String(bytes, Charsets.UTF_8)
        )
        button.postDelayed({
            button.isEnabled = true
        }, 200)
    }
}
