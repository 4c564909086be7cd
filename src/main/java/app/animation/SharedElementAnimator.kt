/*
 * Animates copies of a view flying from one view's position to another's inside a container.
 * startTransition measures both views relative to the container and adds an ImageView copy at the
 * start bounds. It then hands the copy and both bounds to a FlyIconAction driven by an
 * AnimatorTween with progress from 0 to 1. interpolateView moves and resizes a copy for a given
 * progress and is called from ApiClient. The duration argument sets how many copies are made, and
 * each copy starts 200 ms after the previous one.
 */
package app.animation

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import animation.state.AnimatorTween
import app.common.android.ui.view.ext.ContextExtensions

object SharedElementAnimator {
    init {
        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 52)
    }

    /**
     * A rectangle with its left and top offsets relative to the container, plus its width and
     * height, in pixels.
     */
    data class Bounds(var left: Int, var top: Int, var width: Int, var height: Int) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 199))
                .append(left)
                .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 228))
                .append(top)
                .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 179)).append(width)
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 43)).append(height)
            return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(-106), 191, builder)
        }
    }

    interface DrawableProvider {
        val drawable2: Drawable
    }

    interface TransitionListener {
        fun onAnimationStart(animation: Animator)
        fun onAnimationEnd(animation: Animator)
        fun update(progress: Float)
    }

    /**
     * Each value is start + (end - start) * progress. For example, a left of 100 moving to 300 at
     * progress 0.25 gives x = 150, and a width of 48 growing to 96 at 0.5 gives 72. Sizes are
     * truncated by toInt. The view must already have layout params, as the copies added by
     * startTransition do.
     */
    fun interpolateView(view: View, start: Bounds, end: Bounds, progress: Float) {
        view.x = start.left + (end.left - start.left) * progress
        view.y = start.top + (end.top - start.top) * progress

        val layoutParams = view.layoutParams
        layoutParams.width = (start.width + (end.width - start.width) * progress).toInt()
        layoutParams.height = (start.height + (end.height - start.height) * progress).toInt()
        // Assigning the params back makes the view request a new layout; changing their fields
        // alone does not.
        view.layoutParams = layoutParams
    }

    fun startTransition(
        container: ViewGroup?,
        startView: View?,
        endView: View?,
        duration: Int,
        listener: TransitionListener
    ) {
        // A zero or negative count logs a warning and returns without adding views or calling the
        // listener.
        if (duration <= 0) {
            Log.w(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 185),
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 90) + duration
            )
            return
        }
        // each copy starts 200 ms after the previous one; only the first one reports to the listener
        for (index in 0 until duration) {
            // Only the first copy gets the listener, so its start, update and end callbacks fire
            // once per transition.
            val finalListener = if (index == 0) listener else null
            // With a duration of 3, the delays are 0, 200 and 400 ms.
            val delay = 200L * index

            // The null check runs inside the loop, so one warning is logged per iteration.
            if (container != null && startView != null && endView != null) {
                if (delay < 0L) {
                    Log.w(
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 156),
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 48) + delay
                    )
                } else {
                    val location = IntArray(2)
                    val startViewLocation = IntArray(2)
                    val endViewLocation = IntArray(2)
                    // Subtracting the container's window location gives each view's offset inside
                    // the container. A view at y 400 in a container at y 80 gets a top of 320.
                    container.getLocationInWindow(location)
                    startView.getLocationInWindow(startViewLocation)
                    endView.getLocationInWindow(endViewLocation)

                    val startRect = Bounds(
                        startViewLocation[0] - location[0], startViewLocation[1] - location[1],
                        startView.width, startView.height
                    )
                    val endRect = Bounds(
                        endViewLocation[0] - location[0], endViewLocation[1] - location[1],
                        endView.width, endView.height
                    )

                    val icon = ImageView(container.context).apply {
                        // A DrawableProvider's drawable2 is checked first, then an ImageView's
                        // drawable. Any other view lends its background.
                        when (startView) {
                            is DrawableProvider -> {
                                val drawable = (startView as DrawableProvider).drawable2
                                setImageDrawable(drawable)
                            }

                            is ImageView -> setImageDrawable((startView).drawable)
                            else -> {
                                background = startView.background
                            }
                        }
                        x = startRect.left.toFloat()
                        y = startRect.top.toFloat()
                    }
                    // The copy starts at the start view's size, which gives interpolateView layout
                    // params to change.
                    container.addView(icon, ViewGroup.LayoutParams(startRect.width, startRect.height))

                    val context = startView.context

                    val owner = ContextExtensions.findOwner(context)
                    if (owner != null) {
                        val action = FlyIconAction(owner, finalListener, icon, startRect, endRect, container, delay)
                        // Each copy runs for 800 ms after its delay, easing in and out over the
                        // values 0.0 to 1.0.
                        AnimatorTween(owner, action)
                            .startDelayed(delay, 800L, AccelerateDecelerateInterpolator(), 0.0f, 1.0f)
                    }
                }
            } else {
                // Logs all three arguments, so the message shows which one was null.
                Log.w(
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 159),
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 51) + container
                            + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 82) + startView
                            + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 220) + endView
                )
            }
        }
    }

}
