/*
 * Closes the sort popup when a touch lands outside it, and always returns false, leaving the event
 * unconsumed.
 */
package app.cleanup.sort

import android.view.MotionEvent
import android.view.View

class TouchDismissListener(val popup: SortPopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // 4 is MotionEvent.ACTION_OUTSIDE: a touch outside the popup
        if (event.action == 4) {
            this.popup.dismiss()
            return false
        }else{
            return false
        }
    }
}
