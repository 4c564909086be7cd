/*
 * Adds a scale animation to any view through an animator state object tied to a lifecycle owner.
 * The animator kind is fixed to the animator-set variant, so only the first when branch runs as
 * written.
 */
package app.ui.anim

import android.view.View
import animation.state.AnimatorSetState
import animation.state.AnimatorTween
import app.feature.reward.ui.animation.state.AnimatorType
import animation.state.ObjectAnimatorState
import animation.state.PropertyAnimatorState
import androidx.lifecycle.LifecycleOwner
import oO0O0O00.o0oo0o0O.MainThreadLiveData

/**
 * Animates the view between startScale and endScale over the given duration.
 */
fun View.animate(
    lifecycleOwner: LifecycleOwner,
    startScale: Float = 1f,
    endScale: Float = 1.1f,
    duration: Long = 1000
) {

    val animationType = AnimatorType.ANIMATOR_SET
    // This listener receives the state's LiveData and ignores it, so callers of this extension get
    // no state updates.
    val listener: (androidx.lifecycle.MutableLiveData<animation.state.AnimationState?>) -> Unit = { }

    val animatorState = when (animationType) {
        AnimatorType.ANIMATOR_SET -> AnimatorSetState(lifecycleOwner, listener)
        AnimatorType.ANIMATOR_TWEEN -> AnimatorTween(lifecycleOwner, listener)
        AnimatorType.OBJECT_ANIMATOR -> ObjectAnimatorState(lifecycleOwner, listener)
        AnimatorType.PROPERTY_ANIMATOR -> PropertyAnimatorState(lifecycleOwner, listener)
    }

    // startScale is passed both before and after endScale.
    animatorState.start(this, duration, startScale, endScale, startScale)
}
