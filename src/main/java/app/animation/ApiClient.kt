/*
 * Observes animation state changes and applies them to a FlyIconAction holder. A failed state that
 * carries a label moves the flying icon and reports progress, a running state reports the start,
 * and an ended state removes the icon and then reports the end.
 */
package app.animation

import animation.state.AnimationState
import app.core.base.framework.util.logging.Logger
import androidx.lifecycle.Observer

class ApiClient<T>(val holder: FlyIconAction) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast throws if the observed value is null or not an AnimationState.
        val currentState = value as AnimationState

        if (currentState.isFailed()) {
            val progress = currentState.label
            if (progress != null) {
                try {
                    holder.callback?.update(progress.toFloat())
                    // A missing start or end bounds throws inside the try and is logged like any
                    // other failure here.
                    SharedElementAnimator.interpolateView(
                        holder.icon,
                        holder.start!!,
                        holder.end!!,
                        progress.toFloat()
                    )
                } catch (e: Exception) {
                    // Swallowing the exception keeps this observer attached, so later states are
                    // still handled.
                    Logger.tag(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 128))
                        .error(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 224) + e.message)
                }
            }
        }
        else if (currentState.isRunning()) {
            holder.callback?.onAnimationStart(currentState.animator!!)
        }
        else if (currentState.isEnded()) {
            // The icon is removed before onAnimationEnd runs, so the listener finds it already
            // detached.
            holder.rootView?.removeView(holder.icon)
            holder.callback?.onAnimationEnd(currentState.animator!!)
        }
    }
}
