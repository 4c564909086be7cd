/*
 * Waits until the anchor has been laid out, then runs the second guide step in the view model's
 * scope; that step and its click handler read these constructor values later.
 */
package app.hotspot.ui

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import app.main.view.layout.LayoutWaiter

class CancelClickListener(val viewModel: NewsScaleViewModel,
                          val anchor: View,
                          val activity: FragmentActivity,
) : () -> Boolean {

    override fun invoke(): Boolean {
        LayoutWaiter.runAfterLayout(
            viewModel.viewModelScope,
            anchor,
            AnimationStep(this)
        )
        // Always true, returned as soon as the step is scheduled, not after it has run.
        return true
    }
}
