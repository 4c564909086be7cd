package app.feed.ui.actions

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.feed.databinding.AppBarBinding
import app.feed.databinding.ListBinding
import com.google.android.material.appbar.AppBarLayout

class ScrollToTopClickListener(@JvmField val presenter: Presenter) : View.OnClickListener {

    override fun onClick(view: View) {
        val appBar = (presenter.getBinding() as AppBarBinding).appBarLayout
        val params = appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior: AppBarLayout.Behavior = behavior as AppBarLayout.Behavior
                if (appBarLayoutBehavior.topAndBottomOffset != 0 && presenter.getItems().size > 0) {
                    val recyclerView = ((presenter.getItems()[presenter.tabIndex] as MagicListFragment).getBinding() as ListBinding).recyclerView
                    recyclerView.scrollToPosition(0x0)
                    appBarLayoutBehavior.topAndBottomOffset = 0
                }
            }
    }

}
