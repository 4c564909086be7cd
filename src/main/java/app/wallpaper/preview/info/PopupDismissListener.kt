/*
 * Closes the owning popup when a touch lands outside it, which the popup reports as ACTION_OUTSIDE
 * because it is outside-touchable.
 */
package app.wallpaper.preview.info

import android.util.Log
import android.view.MotionEvent
import android.view.View

class PopupDismissListener(val popup: ImageInfoPopup) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 203),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 87)
            )
            popup.dismiss()
        }
        // Returning false lets the popup go on handling every touch normally.
        return false

    }
}
