/*
 * Moves the holder into its initialized look: it flags the controller as initialized, replaces the
 * status text, hides the hint and progress views, and stops the progress animation while toggling
 * the lottie one.
 */
package app.ui.fragment.actions

import app.ui.databinding.rows.AppContextHolder
import app.ui.volume.LottieHelper
import app.util.text.codec.StringCodec
import app.util.view.checks.ViewChecks

class SetupViewsAction(
    private val viewHolder: AppContextHolder,
    private val controller: DustFragment
) : () -> Unit {

    override fun invoke() {
        // Once this is true, InitTask no longer calls bindItem for this controller.
        controller.hasInitialized = true
        viewHolder.statusText.setText(StringCodec.decode(byteArrayOf(), 41))
        // INVISIBLE keeps the hint's layout space, whereas GONE on the next line removes the
        // progress view from layout.
        viewHolder.hintText.visibility = android.view.View.INVISIBLE
        viewHolder.progressView.visibility = android.view.View.GONE
        // Checked visibility update of the container
        ViewChecks.applyVisibility(byteArrayOf(), 155, viewHolder.container, 0)
        LottieHelper.stopAnimation(viewHolder.progressView)
        LottieHelper.toggleAnimation(viewHolder.lottieView)
    }
}
