package app.animation

import android.view.ViewGroup
import android.widget.ImageView
import ads.data.NativeAdData2
import androidx.lifecycle.MutableLiveData
import animation.state.AnimationState

class FlyIconAction(
    scope: NativeAdData2,
    callback: AudioFragment.ValueUpdateListener?,
    icon: ImageView,
    start: AudioFragment.Point2?,
    end: AudioFragment.Point2?,
    rootView: ViewGroup?,
    delay: Long
) :
    Function1<Any?, Unit> {
    val rootView: ViewGroup?
    val icon: ImageView
    val start: AudioFragment.Point2?
    val end: AudioFragment.Point2?
    val scope: NativeAdData2
    val callback: AudioFragment.ValueUpdateListener?

    init {
        this.scope = scope
        this.callback = callback
        this.icon = icon
        this.start = start
        this.end = end
        this.rootView = rootView
    }

    override operator fun invoke(value: Any?) {
        // 在 scope 的生命周期内订阅动画状态
        (value as MutableLiveData<AnimationState?>).observe(scope, FlyIconStateObserver(this))
    }
}
