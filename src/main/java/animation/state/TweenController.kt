/*
 * Base for tween animations that ties pause, resume and cancel to a LifecycleOwner and exposes
 * animation states through a LiveData channel. Construction registers a lifecycle observer and
 * then hands the channel to the callback, so subscribers can attach before any subclass start
 * call.
 */
package animation.state

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.common.extensions.addObscureObserver
import app.lifecycle.ObscureLifecycleObserver
import app.lifecycle.ObscureObserverAdapter

/**
 *
 * TweenController - 各类过渡动画封装类
 *
 */
abstract class TweenController(var owner: LifecycleOwner, callback: ((MutableLiveData<AnimationState?>) -> Unit)) {


    abstract fun start(target: View,  duration: Long, vararg args: Float)

    abstract fun pause()

    abstract fun resume()

    abstract fun cancel()

    /**
     * Created lazily; the callback invocation at the end of init is what first creates it.
     */
    val channel by lazy { MutableLiveData<AnimationState?>() }

    init {
        owner.lifecycle?.apply {
            addObscureObserver(object : ObscureLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                }

                override fun onResume(owner: LifecycleOwner) {
                    this@TweenController.resume()
                }

                override fun onPause(owner: LifecycleOwner) {
                   this@TweenController.pause()
                }

                override fun onStart(owner: LifecycleOwner) {
                }

                override fun onStop(owner: LifecycleOwner) {
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // Cancels before unregistering so the animation is stopped when the owner is
                    // destroyed.
                    this@TweenController.cancel()
                    // 观察者是以包装形式注册的，移除时同样包装
                    removeObserver(ObscureObserverAdapter(this))
                }
            })
        }
        callback.invoke(channel)
    }

}
