/*
 * On each animation frame, moves an ImageView by linear interpolation between the left/top corners
 * of two Bounds, using the animated fraction. It passes that fraction to an optional listener
 * first.
 */
package app.animation

class ViewPositionUpdater(
    private val pointUpdater: app.animation.TransitionListener?, private val view: android.widget.ImageView,
    private val startPoint: app.animation.Bounds, private val endPoint: app.animation.Bounds
) : android.animation.ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        // The animator must produce Float values for this cast to succeed.
        val value = animation.animatedValue as Float
        pointUpdater?.update(value)

        // For example, start left 0, end left 100 and value 0.25 give x = 25. Values outside 0..1
        // place the view past the ends.
        view.x = (endPoint.left - startPoint.left) * value + startPoint.left
        view.y = (endPoint.top - startPoint.top) * value + startPoint.top
    }

}
