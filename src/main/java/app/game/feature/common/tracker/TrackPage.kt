package app.game.feature.common.tracker

/** The page that the reward guide tracker (app.animation.StateTracker.setMode) is told is showing. */
enum class TrackPage {
    PHRASE
}
