/*
 * Handles a start click by switching the owner from tab 0 to tab 1 and setting the view-model
 * state to 1.
 */
package app.ui.fragment.actions


class StartClickListener(private val owner: DustFragment) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        if (owner.selectedTab == 0) {
            // The timer is reset only when the tab actually changes.
            owner.vibrationTimer().reset(false)
            owner.selectedTab = 1
        }
        // This runs on every click, even when the tab was already 1.
        owner.viewModel.state.value = 1
    }
}
