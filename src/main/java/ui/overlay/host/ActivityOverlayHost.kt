/*
 * Host backed by an activity's content view. It remembers one target and compares it by equality.
 * Closing leaves the activity's views untouched.
 */
package ui.overlay.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ui.overlay.contract.OverlayHost

class ActivityOverlayHost(
    override val activity: Activity
) : OverlayHost {
    @JvmField
    var target: Any? = null

    /**
     * This is looked up again on each access and is null if the content view is not a ViewGroup.
     */
    override val parent: ViewGroup?
        get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup

    /**
     * Uses equals, so an unset target never matches the non-null argument.
     */
    override fun matchesTarget(target: Any): Boolean =
        this.target == target

    override fun setTarget(target: Any) {
        this.target = target
    }

    override fun close() {
        // Intentionally empty: the activity keeps its content views.
    }
}
