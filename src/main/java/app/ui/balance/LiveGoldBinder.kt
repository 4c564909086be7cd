package app.ui.balance

import animation.state.AnimationState
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.MutableObservableValue
import view.gold.MySelfGoldView

class LiveGoldBinder(
    val source: LifecycleOwner,
    val goldView: MySelfGoldView,
    unused: Float
) : (MutableObservableValue<AnimationState?>) -> Unit {

    override fun invoke(stream: MutableObservableValue<AnimationState?>) {
        stream.observe(source, GoldObserver<AnimationState?>(this))
    }

}
