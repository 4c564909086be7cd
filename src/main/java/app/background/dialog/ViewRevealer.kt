/*
 * Acts as a (View) -> Unit handler that logs an event, switches the editor back to its first two
 * layouts and clears the watermark view's frozen flag.
 */
package app.background.dialog

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.bootstrap2.EventDispatcher
import app.text.lookup.StringLookup
import kotlin.jvm.internal.Lambda

/**
 * Shows the first two editor layouts, hides the third and unfreezes the watermark view.
 */
class ViewRevealer(val holder: BackgroundEditActivity) :
    Lambda<Unit>(1),
    (View) -> Unit {

    override fun invoke(view: View) {
        EventDispatcher.onEvent(StringLookup.decode(byteArrayOf(), 188))
        holder.binding.part1Layout.visibility = View.VISIBLE
        holder.binding.part2Layout.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the third layout's space, so the other layouts do not
        // shift.
        holder.binding.part3Layout.visibility = View.INVISIBLE
        holder.watermarkView.apply {
            frozen = false
            invalidate()
        }
    }
}
