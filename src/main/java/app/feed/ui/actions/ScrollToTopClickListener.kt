/*
 * On click, returns the home screen to its top when the app bar is offset and tabs exist. The
 * selected tab's list jumps to its first item and the offset resets to zero.
 */
package app.feed.ui.actions

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ScrollToTopClickListener(@JvmField val presenter: CameraHomeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val appBar = presenter.binding.appBar
        val params = appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
            // Other behaviors expose no offset to reset, so the click does nothing.
            if (behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior: AppBarLayout.Behavior = behavior as AppBarLayout.Behavior
                // A zero offset leaves nothing to restore, and the size check guards the fragments
                // lookup.
                if (appBarLayoutBehavior.topAndBottomOffset != 0 && presenter.fragments.size > 0) {
                    val recyclerView = presenter.fragments[presenter.tabIndex].binding.recyclerView
                    recyclerView.scrollToPosition(0x0)
                    appBarLayoutBehavior.topAndBottomOffset = 0
                }
            }
    }

}
