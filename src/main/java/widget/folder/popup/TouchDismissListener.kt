/*
 * Dismisses the folder popup when a touch lands outside it, logging first.
 */
package widget.folder.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.strings.codec.impl.text.TextDecoder
import lib.strings.codec.bytes.StringDecoder

class TouchDismissListener(private val popupWindow: FolderPopupWindow) :
    View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(TextDecoder.decode(byteArrayOf(), 97), StringDecoder.decode(byteArrayOf(), 18))
            popupWindow.dismiss()
        }
        // Returning false leaves the event unconsumed, so the popup's own touch handling still
        // runs.
        return false
    }
}
