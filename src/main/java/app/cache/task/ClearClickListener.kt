/*
 * Starts a three-step clear sequence when the attached view is clicked, but only while the shared
 * selection holds at least one item. The click reports an analytics event tagged by the current
 * page, shows a message and calls configureDialog(false) on the fragment. It then passes the same
 * selected list to the item, delay and finish steps, which each reach the fragment through this
 * listener's owner.
 */
package app.cache.task

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.library.core.shared.base.helper.StepSequence as StepRunner
import analytics.AnalyticsReporter
import app.selection.SelectionManager
import kotlinx.coroutines.launch

class ClearClickListener(val owner: VideoCleanFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // The same list object is passed to all three steps below.
        val items = SelectionManager.instance.selectedItems
        if (items.isEmpty()) {
            return
        }

        // The page index picks the analytics label: 2 and 4 have their own labels, and any other
        // value, for example 0, falls to the else branch.
        val currentPage = VideoCleanFragment.viewModelOf(owner).currentPage

        AnalyticsReporter.reportResult(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 213),
            when (currentPage) {
                2 -> oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 182)
                4 -> oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 53)
                else -> oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 174)
            }
        )

        owner.showMessage(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 79))
        owner.configureDialog(false)

        // The steps run one after another once the runner is started.
        val runner = StepRunner()
        runner.addStep(ClearItemsBlock(this, items))
        runner.addStep(ClearDelayBlock(this, items))
        runner.addStep(ClearFinishBlock(this, items))
        // start is called inside the fragment's lifecycleScope, so the sequence is cancelled with
        // that scope when the fragment's lifecycle is destroyed.
        owner.lifecycleScope.launch {
            runner.start()
        }
    }
}
