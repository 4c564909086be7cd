package app.animation

/** The run state of the reward guide animation that [StateTracker] logs. */
enum class NativeAdData2 {
    IDLE, RUNNING, PAUSED
}
