/*
 * Returns a new spinner rotation on each call, turning a view about its own centre without end.
 */
package com.vellafen.baselib.view.dialog

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Builds the endless rotation used by the default loading dialog's spinner.
 */
internal object DefaultLoadDialogSpinAnimation : () -> RotateAnimation {
    /**
     * Pivots of 0.5 relative to self put the axis at the view's centre; ending at 359 rather than
     * 360 keeps the last frame from repeating the first angle.
     */
    override fun invoke(): RotateAnimation = RotateAnimation(
            0f,
            359f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        repeatCount = Animation.INFINITE
        duration = 900L
        // A linear rate means each 900 ms turn runs into the next without slowing at the seam.
        interpolator = LinearInterpolator()
    }

}
