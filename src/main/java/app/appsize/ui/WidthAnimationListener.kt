/*
 * On each animation frame, sets the activity's searchInput width to the animator's current value
 * and requests a layout pass so the new width is drawn.
 */
package app.appsize.ui

import android.animation.ValueAnimator
import app.appmanager.AppManagerActivity

class WidthAnimationListener(
    val activity: AppManagerActivity
) : ValueAnimator.AnimatorUpdateListener {
    
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = activity.searchInput.layoutParams
        val animatedValue = animation.animatedValue
        // The animator must produce Int values; any other type throws a ClassCastException here.
        layoutParams.width = animatedValue as Int
        activity.searchInput.requestLayout()
    }
}
