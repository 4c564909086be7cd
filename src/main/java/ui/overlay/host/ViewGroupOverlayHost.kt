/*
 * Host backed by a plain ViewGroup with no activity. It keeps one target for equality matching.
 * Closing clears the container.
 */
package ui.overlay.host

import android.app.Activity
import android.view.ViewGroup
import ui.overlay.contract.OverlayHost

class ViewGroupOverlayHost(
    private val container: ViewGroup,
) : OverlayHost {

    @JvmField
    var target: Any? = null

    override val activity: Activity?
        get() = null

    override val parent: ViewGroup?
        get() = container

    override fun matchesTarget(target: Any): Boolean {
        return this.target == target
    }

    override fun setTarget(target: Any) {
        this.target = target
    }

    override fun close() {
        // This removes every child of the container, including views that no overlay added.
        container.removeAllViews()
    }
}
