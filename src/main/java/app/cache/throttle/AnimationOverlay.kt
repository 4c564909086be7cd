/*
 * Places a Lottie animation view inside a parent ViewGroup next to an anchor view, and ties it to
 * a LifecycleOwner. Construction registers the overlay as an observer. attachTo creates, starts
 * and adds the view, ON_DESTROY cancels its animation, and detachView removes a view from whatever
 * ViewGroup holds it.
 */
package app.cache.throttle

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class AnimationOverlay constructor(
    var imageFolder: String,
    var animationFile: String,
    var loop: Boolean,
    val owner: LifecycleOwner
) : LifecycleObserver {

    var animationView: LottieAnimationView? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    /**
     * Only the most recently attached view is cancelled, because each attachTo call overwrites
     * animationView.
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    fun attachTo(
        parent: ViewGroup,
        anchor: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        size: Float = 60f
    ): View {

        //判断起始位置
        val locationView = IntArray(2)
        val locationParent = IntArray(2)

        parent.getLocationInWindow(locationParent)
        anchor.getLocationInWindow(locationView)

        val context = parent.context

        animationView = LottieAnimationView(context).apply {
            imageAssetsFolder = this@AnimationOverlay.imageFolder
            setAnimation(this@AnimationOverlay.animationFile)
            if (loop) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        // Converts size from dp to pixels with the system density, adding 0.5 to round; size 60 at
        // density 2 gives 120.5, which truncates to 120.
        val width = (size * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val height = (size * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        // Both views' window positions are subtracted, so the coordinates are relative to the
        // parent. The left edge sits at the anchor's horizontal centre, and the view is centred
        // vertically. For example, anchor at (100,300) sized 80x40, parent at (0,200), height 120:
        // x is 140 and y is 100 + (40-120)/2 = 60.
        animationView!!.x = locationView[0].toFloat() - locationParent[0].toFloat() + anchor.width / 2 + offsetX
        animationView!!.y = locationView[1].toFloat() - locationParent[1].toFloat() + (anchor.height - height) / 2 + offsetY

        val lp = ViewGroup.LayoutParams(width, height)
        parent.addView(animationView, lp)

        return this.animationView!!
    }

    fun detachView(view: View?) {
        view?.let {
            val parent: ViewParent? = it.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(it)
            }
        }
    }
}
