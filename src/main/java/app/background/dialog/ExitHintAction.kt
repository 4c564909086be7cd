/*
 * Handles a view click by checking part3Layout's visibility, then either finishing the edit
 * activity or showing the edit fragment with two exit tip strings.
 */
package app.background.dialog

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.bootstrap2.EventDispatcher
import app.common.text.codec.strings.StringLookup
import app.databinding3.R

class ExitHintAction(val activity: BackgroundEditActivity) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Only VISIBLE and INVISIBLE are matched, so a click while part3Layout is GONE does
        // nothing.
        when {

            // Each branch reports its own event through EventDispatcher before it acts.
            activity.binding.part3Layout.visibility == View.VISIBLE -> {
                EventDispatcher.onEvent(StringLookup.decode(byteArrayOf(), 75))
                activity.finish()
            }

            activity.binding.part3Layout.visibility == View.INVISIBLE -> {
                EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 236))
                BackgroundEditActivity.showEditFragment(activity, activity.getString(R.string.change_bg_exit_tip1), activity.getString(R.string.change_bg_exit_tip2))

            }
        }
    }
}
