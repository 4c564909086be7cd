/*
 * Observes battery state for TutorialFragment. For a positive charge level, it shows the level as
 * percentage text and moves the progress animation to a matching frame.
 */
package app.forceshow.ui

import android.view.View
import androidx.lifecycle.Observer
import app.battery.Battery
import app.ui.preview.binding.TutorialBinding
import kotlin.math.max

internal class ProgressObserver<T>(
    private val holder: TutorialFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val level: Int = (t as Battery.BatteryState).level
        // A level of zero or below leaves both views unchanged.
        if (level > 0) {
            (holder.binding as TutorialBinding).progressText.apply {
                text = "$level%"
                visibility = View.VISIBLE
            }
            (holder.binding as TutorialBinding).progressView.apply {
                // Map the percentage onto frames 1..58 of the animation
                setFrame(
                    max(
                        58 * level / 100,
                        1
                    )
                )
                visibility = View.VISIBLE
            }
        }

    }
}
