/*
 * Builds a Lottie animation view from the configured asset folder and animation name, plays it
 * (looping when loop is set), and places it over a target view inside a container by subtracting
 * the container's window position from the target's. The view is square, sized from a dp value,
 * and returned so the caller can later detach it with removeFromParent.
 */
package app.guide2

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.base.core.lib.di.manager.DIManager
import app.guard.reflect.call.ReflectCaller
import app.guard.text.codec.impl.StringDecoder
import com.airbnb.lottie.LottieAnimationView

class LottieOverlay(
    @JvmField var imageFolder: String = StringDecoder.decode(byteArrayOf(), 48),
    @JvmField var animationName: String = StringDecoder.decode(byteArrayOf(), 235),
    @JvmField var loop: Boolean = true
) {

    fun removeFromParent(v: View?) {
        if (v != null) {
            val oldParent = v.parent
            if (oldParent != null) {
                if (oldParent is ViewGroup) {
                    oldParent?.removeView(v)
                }
            }
        }
    }

    fun showAt(
        container: ViewGroup,
        target: View,
        offsetX: Int,
        offsetY: Int,
        sizeDp: Float
    ): View {
        val p = IntArray(2)
        val t = IntArray(2)
        container.getLocationInWindow(p)
        target.getLocationInWindow(t)
        val ctx = container.context

        val lv = LottieAnimationView(ctx).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationName)
            if (loop) repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }

        // Converts sizeDp to pixels as density times sizeDp, rounded to nearest; for example, 40
        // dp at density 2.75 gives 110.5, which truncates to 110.
        val size = (ReflectCaller.callMethod(byteArrayOf(), 247,
            DIManager.baseAppComponent.context.getResources()).density * sizeDp + 0.5f).toInt()
        // The view's left edge sits on the target's horizontal centre, while y centres the view
        // vertically on the target.
        val x = t[0] - p[0] + target.width / 2 + offsetX
        val y = t[1] - p[1] + (target.height - size) / 2 + offsetY

        lv.x = x.toFloat()
        lv.y = y.toFloat()
        container.addView(lv, ViewGroup.LayoutParams(size, size))
        return lv
    }
}
