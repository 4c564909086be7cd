package com.app.client.lottery.dial.model

/**
 * The lucky-draw dial's state: draws left of [totalTimes], whether draws run by themselves, and the
 * milestones (boxes reached after so many draws).
 */
class DialInfo(
    var autoLottery: Boolean = false,
    var remainingTimes: Int = 30,
    var totalTimes: Int = 30,
    var milestones: List<Milestone> = listOf(Milestone(5), Milestone(10), Milestone(15)),
) {
    /** A milestone reached after [target] draws; [progress] counts the draws towards it. */
    class Milestone(
        var target: Int = 0,
        var progress: Int = 0,
        var reached: Boolean = false,
    )
}
