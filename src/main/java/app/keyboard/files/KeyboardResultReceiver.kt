/*
 * A ResultReceiver whose callbacks run on the given Handler. When a soft-keyboard request reports
 * that the keyboard ended up hidden, it looks up the InputMethodManager and toggles the keyboard.
 */
package app.keyboard.files

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.strings.StringDecoder

class KeyboardResultReceiver(handler: Handler) : ResultReceiver(handler) {
    // Brings the soft keyboard back when it ended up hidden.
    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Only the two hidden result codes act; the shown results fall through and do nothing.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            val context = AppContextHolder.application
            val systemService = context
                .getSystemService(StringDecoder.decode(byteArrayOf(), 137))
            // A null system service throws NullPointerException instead of silently skipping the
            // toggle.
            if (systemService != null) {
                val inputMethodManager = systemService as InputMethodManager
                // Zero is passed for both flag arguments, so no extra show or hide flags are set.
                inputMethodManager.toggleSoftInput(0, 0)
            } else {
                val message = StringDecoder.decode(byteArrayOf(), 50)
                throw NullPointerException(message)
            }
        }
    }
}
