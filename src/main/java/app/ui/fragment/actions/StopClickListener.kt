/*
 * Handles a stop click by switching the owner from tab 1 to tab 0 and setting the view-model state
 * to 0.
 */
package app.ui.fragment.actions


class StopClickListener(private val owner: DustFragment) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        if (owner.selectedTab == 1) {
            owner.vibrationTimer().reset(false)
            owner.selectedTab = 0
        }
        // This runs on every click, even when the tab was already 0.
        owner.viewModel.state.value = 0
    }
}
