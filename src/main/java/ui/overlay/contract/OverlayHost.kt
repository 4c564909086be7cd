/*
 * A place where overlays attach, bound to a target it can match.
 */
package ui.overlay.contract

import android.app.Activity
import android.view.ViewGroup

interface OverlayHost {
    fun setTarget(target: Any)
    val activity: Activity?
    val parent: ViewGroup?

    fun matchesTarget(target: Any): Boolean
    fun close()
}
