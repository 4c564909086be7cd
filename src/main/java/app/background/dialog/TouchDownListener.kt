/*
 * Marks the activity as editing whenever a touch begins on the attached view.
 */
package app.background.dialog

import android.view.MotionEvent
import android.view.View
import app.background.edit.BackgroundEditActivity

class TouchDownListener(val activity: BackgroundEditActivity) : View.OnTouchListener {
    override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
        event?.let {
            if(event.action == MotionEvent.ACTION_DOWN){
                activity.isEditing = true
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false
    }
}
