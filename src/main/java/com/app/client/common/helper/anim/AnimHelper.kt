package com.app.client.common.helper.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** The lottery page's animated parts; each takes the helper of its own pace. */
enum class AnimScene { DIAL, CLOUD }

/**
 * Animates a value through the given steps at the pace of [interpolator]: each step of the animation is
 * a [Frame] set on the live value that [binder] hands to the page's observer (the last one with `ended`).
 * The running animation is cancelled when [owner] is destroyed.
 */
abstract class AnimHelper(owner: LifecycleOwner, binder: (MutableLiveData<Any>) -> Unit) {

    /** One step: the view animated, its current value, and whether the animation has ended. */
    class Frame(val view: View, val value: Float, val ended: Boolean)

    private val frames = MutableLiveData<Any>()
    private var animator: ValueAnimator? = null

    abstract val interpolator: TimeInterpolator

    init {
        binder(frames)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator?.cancel()
            }
        })
    }

    fun animate(view: View, duration: Long, vararg values: Float) {
        if (values.isEmpty()) return
        animator?.cancel()
        val anim = ValueAnimator.ofFloat(*values)
        anim.duration = duration
        anim.interpolator = interpolator
        anim.addUpdateListener { frames.value = Frame(view, it.animatedValue as Float, false) }
        anim.addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false
            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) frames.value = Frame(view, values.last(), true)
            }
        })
        animator = anim
        anim.start()
    }
}

class LinearAnimHelper(owner: LifecycleOwner, binder: (MutableLiveData<Any>) -> Unit) : AnimHelper(owner, binder) {
    override val interpolator: TimeInterpolator = LinearInterpolator()
}

class AccelerateAnimHelper(owner: LifecycleOwner, binder: (MutableLiveData<Any>) -> Unit) : AnimHelper(owner, binder) {
    override val interpolator: TimeInterpolator = AccelerateInterpolator()
}

class DecelerateAnimHelper(owner: LifecycleOwner, binder: (MutableLiveData<Any>) -> Unit) : AnimHelper(owner, binder) {
    override val interpolator: TimeInterpolator = DecelerateInterpolator()
}

class BounceAnimHelper(owner: LifecycleOwner, binder: (MutableLiveData<Any>) -> Unit) : AnimHelper(owner, binder) {
    override val interpolator: TimeInterpolator = BounceInterpolator()
}
