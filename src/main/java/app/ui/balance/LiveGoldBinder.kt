/*
 * Acts as a function that subscribes a GoldObserver to a given LiveData stream, tied to the source
 * lifecycle so that LiveData stops delivering once the owner is destroyed.
 */
package app.ui.balance

import animation.state.AnimationState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import view.gold.MySelfGoldView

class LiveGoldBinder(
    val source: LifecycleOwner,
    val goldView: MySelfGoldView,
    unused: Float
) : (MutableLiveData<AnimationState?>) -> Unit {

    override fun invoke(stream: MutableLiveData<AnimationState?>) {
        stream.observe(source, GoldObserver<AnimationState?>(this))
    }

}
