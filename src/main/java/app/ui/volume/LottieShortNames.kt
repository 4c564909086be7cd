package app.ui.volume

import com.airbnb.lottie.LottieAnimationView

// LottieAnimationView's members under the shortened names LottieHelper calls them by.

/** resumeAnimation */
internal fun LottieAnimationView.oO000oOO() = resumeAnimation()

/** playAnimation */
internal fun LottieAnimationView.oO0OOoo0() = playAnimation()

/** isAnimating */
internal fun LottieAnimationView.oOoo0ooO(): Boolean = isAnimating

/** cancelAnimation */
internal fun LottieAnimationView.oO0Oo0Oo() = cancelAnimation()

/** removeAllAnimatorListeners: the listeners that call it on end/cancel take themselves off (ResetOnEndListener) */
internal fun LottieAnimationView.oO0O0O00() = removeAllAnimatorListeners()
