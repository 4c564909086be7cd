package app.hotspot.ui

import android.view.View
import androidx.fragment.app.FragmentActivity

/** On a bus event, puts the page's guide view under the page's pulse animation while it is enabled. */
class AnimViewBinder(
    private val model: NewsScaleViewModel,
    private val view: View,
    private val activity: FragmentActivity
) {
    fun invoke(event: Any) {
        if (activity.isFinishing || !model.isAnimEnabled()) return
        model.animController.attach(view)
    }
}
