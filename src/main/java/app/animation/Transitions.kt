package app.animation

/** The transition listener and view bounds of SharedElementAnimator, under the names the animation's listeners here use. */
typealias TransitionListener = SharedElementAnimator.TransitionListener

typealias Bounds = SharedElementAnimator.Bounds
