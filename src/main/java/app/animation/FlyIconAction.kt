/*
 * Acts as a callback that, given the animation state LiveData, subscribes to it for the lifetime
 * of scope, keeping the icon, start and end bounds, root view and listener for the observer it
 * builds.
 */
package app.animation

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import animation.state.AnimationState

class FlyIconAction(
    scope: LifecycleOwner,
    callback: SharedElementAnimator.TransitionListener?,
    icon: ImageView,
    start: SharedElementAnimator.Bounds?,
    end: SharedElementAnimator.Bounds?,
    rootView: ViewGroup?,
    delay: Long
) :
    Function1<Any?, Unit> {
    val rootView: ViewGroup?
    val icon: ImageView
    val start: SharedElementAnimator.Bounds?
    val end: SharedElementAnimator.Bounds?
    val scope: LifecycleOwner
    val callback: SharedElementAnimator.TransitionListener?

    init {
        this.scope = scope
        this.callback = callback
        this.icon = icon
        this.start = start
        this.end = end
        this.rootView = rootView
    }

    /**
     * value must be a MutableLiveData of AnimationState, or the cast throws ClassCastException;
     * observing with scope ties the subscription to that owner.
     */
    override operator fun invoke(value: Any?) {
        // 在 scope 的生命周期内订阅动画状态
        (value as MutableLiveData<AnimationState?>).observe(scope, ApiClient<Any>(this))
    }
}
