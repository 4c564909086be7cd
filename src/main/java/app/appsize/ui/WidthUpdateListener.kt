/*
 * Applies each animated value as the search input's width in pixels and requests a layout so the
 * change is drawn.
 */
package app.appsize.ui

import android.animation.ValueAnimator

import app.appmanager.AppManagerActivity

class WidthUpdateListener(val host: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        host.getSearchInput().layoutParams.width = animation?.animatedValue as Int
        host.getSearchInput().requestLayout()
    }

}
