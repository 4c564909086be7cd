package app.hotspot.ui

import android.view.View
import androidx.fragment.app.FragmentActivity

/** On a bus event, shows the guide view while its animation is enabled and stops it once it is not. */
class AnimViewUpdater(
    private val model: NewsScaleViewModel,
    private val view: View,
    private val activity: FragmentActivity
) {
    fun invoke(event: Any) {
        if (activity.isFinishing) return
        if (model.isAnimEnabled()) {
            view.visibility = View.VISIBLE
        } else {
            model.animController.stop()
            view.visibility = View.GONE
        }
    }
}
