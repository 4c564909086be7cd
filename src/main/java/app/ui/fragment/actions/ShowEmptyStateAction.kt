/*
 * Callback that calls the fragment's applyState with false for this holder, hides the empty
 * animation, toggles the main animation and stops the empty one.
 */
package app.ui.fragment.actions

import android.view.View
import app.ui.databinding.rows.AppContextHolder
import app.ui.volume.LottieHelper

class ShowEmptyStateAction(
    private val holder: AppContextHolder,
    private val fragment: DustFragment
) : () -> Unit {
    override fun invoke() {
        fragment.applyState(holder, false)
        holder.emptyAnimation.visibility = View.GONE

        LottieHelper.toggleAnimation(holder.animationView)
        LottieHelper.stopAnimation(holder.emptyAnimation)
    }
}
