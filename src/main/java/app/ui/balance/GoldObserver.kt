/*
 * Whenever an observed AnimationState reports failure, the gold text view shows that state's
 * label; other states leave the view unchanged.
 */
package app.ui.balance

import animation.state.AnimationState
import androidx.lifecycle.Observer

class GoldObserver<T>(val binder: LiveGoldBinder) : Observer<T> {
    override fun onChanged(payload: T) {

        val state = payload as AnimationState

        if (state.isFailed()) {
            binder.goldView.myselfGold.text = state.label.toString()
        }

    }
}
