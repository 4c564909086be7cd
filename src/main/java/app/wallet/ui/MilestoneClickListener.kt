package app.wallet.ui

import com.base.common.util.LogHelper

/** A milestone clicked: the code says nothing more of what it does, so its state is logged. */
class MilestoneClickListener(private val fragment: LotteryDialFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val milestone = fragment.milestones.getOrNull(position) ?: return
        LogHelper.log("milestone $position: ${milestone.progress}/${milestone.target} reached=${milestone.reached}")
    }
}
