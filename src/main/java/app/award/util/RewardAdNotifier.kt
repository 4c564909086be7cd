package app.award.util

import app.animation.StateTracker

/** Told when a reward video is showing: logs it for the current mode and step, as the gift dialog does on the same state. */
object RewardAdNotifier {
    fun onRewardAdShown() = StateTracker.logState()
}
