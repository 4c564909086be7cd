/*
 * Shows the owner binding's container view and hides its item view. requireBinding is called
 * first, so a binding must be available when this action runs.
 */
package app.clean.fragment

import android.view.View

class ToggleViewsAction(
    private val owner: LabelConsumer
) : Function0<Unit> {
    override fun invoke() {
        val currentState = LabelConsumer.STATE_NONE
        val binding = owner.requireBinding()
        binding.containerView.visibility = View.VISIBLE
        binding.itemView.visibility = View.GONE
    }
}
