package app.animation

/** The phrase prompt's name for the reward guide tracker. */
typealias ActionStateTracker = StateTracker
