/*
 * Handles the popup button click. It copies the view model's tracking arguments, adds one decoded
 * key/value pair, broadcasts them through EventDispatcher under a name built from a byte array,
 * and then reports true to the fragment.
 */
package app.scenes.fragment

import android.view.View
import app.bootstrap2.EventDispatcher
import com.strings.codec.text.util.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class TrackingClickListener(
    private val fragment: PreApkScenesFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // toMutableMap makes a new map, so adding the extra pair leaves the view model's map
        // unchanged.
        val params: MutableMap<String, String> = fragment.viewModel.trackingArgs().toMutableMap()
        params[o0O0OoOo.oOO0oo0O(
            byteArrayOf(),
            65,
        )] = StringDecoder.decode(
            byteArrayOf(),
            237,
        )
        val bytes = byteArrayOf()
        // Undo the chained XOR encoding, from the last byte down to the first
        for (index in 16 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 211).toByte()
        EventDispatcher.broadcast(
            String(bytes, Charsets.UTF_8),
            params,
        )
        // Clearing the callback after accepting it keeps repeated clicks from reporting true more
        // than once.
        fragment.onCompleteCallback?.accept(fragment, true)
        fragment.onCompleteCallback = null
    }
}
