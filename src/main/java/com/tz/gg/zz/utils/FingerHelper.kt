/*
 * Places a Lottie finger animation over a target view inside a container, and can later remove it
 * from its parent. Construction registers the helper with the owner's lifecycle. Each show call
 * builds and starts a new animation, positions it over the target, adds it to the container and
 * stores it as the current finger view.
 */
package com.tz.gg.zz.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.airbnb.lottie.LottieAnimationView

import app.util.ui.DensityUtil as DisplayUtils

class FingerHelper(var imageAssetsFolder: String, var animation: String, var repeat: Boolean, val owner: LifecycleOwner) :
    DefaultLifecycleObserver {

    init {
        owner.lifecycle.addObserver(this)
    }

    var fingerView: LottieAnimationView? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        fingerView?.cancelAnimation()
    }

    /**
     * Adds the finger animation over [targetView] inside [realContentView]
     */
    fun show(realContentView: ViewGroup, targetView: View, offX: Int = 0, offY: Int = 0, size: Float = 60f): View {
        // 获取目标控件在窗口中的位置
        val customViewLocation = IntArray(2)
        val targetViewLocation = IntArray(2)
        realContentView.getLocationInWindow(customViewLocation)
        targetView.getLocationInWindow(targetViewLocation)
        val fingerView = createView(realContentView.context)
        // Each call overwrites the stored view, so only the most recently shown finger is held
        // here.
        val f = fingerView.also {
            this@FingerHelper.fingerView = it
        }

        val width = DisplayUtils.dpToPx(size) // 设置手指view的宽度
        val height = DisplayUtils.dpToPx(size) // 设置手指view的高度

        f.apply {
            // Subtracting the two window locations gives the position in the container's
            // coordinates. With the container at (0,100), a target at (40,300) sized 80×100 and a
            // 60px finger, x = 40+40 = 80, so the left edge sits at the target's horizontal
            // center, and y = 200+20 = 220, which centers the finger vertically. Both halves use
            // integer division.
            x =  targetViewLocation[0].toFloat() - customViewLocation[0] + targetView.width / 2 + offX
            y =  targetViewLocation[1].toFloat() - customViewLocation[1] + (targetView.height  - height) / 2 + offY
        }

        // 设置布局参数，这里设置宽度和高度为手指view的固定大小
        val f2Params = ViewGroup.LayoutParams(width, height)
        realContentView.addView(f, f2Params)

        return f
    }

    /**
     * Does nothing for a null view or one without a ViewGroup parent. It does not cancel the
     * animation or clear the stored finger view.
     */
    fun removeFromParent(view: View?) {
        view?.let {
            val parent = it.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(it)
            }
        }
    }

    /**
     * create the finger view
     */
    fun createView(context: Context): LottieAnimationView {
        return LottieAnimationView(context).apply {
            setImageAssetsFolder(this@FingerHelper.imageAssetsFolder)
            setAnimation(this@FingerHelper.animation)
            if (repeat) {
                // -1 makes Lottie loop forever. Otherwise the animation plays once.
                repeatCount = -1
            }
            playAnimation()
        }
    }

    /**
     * These overrides only defer to the default callbacks and add no behavior of their own.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
}
