/*
 * Drives camera zoom from an animation. Only onProgress acts: it scales the current maximum zoom
 * ratio by the progress fraction, applies that ratio, shows it on the footer progress bar and logs
 * the values.
 */
package app.magnifier

import app.core.base.common.utils.logging.LogSink
import app.storage.ui.zoom.AnimationListener
import app.text.codec.internal.runtime.strings.StringDecoder
import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData

class ProgressCallback(
    private val fragment: MagnifierFragment,
    private val zoomState: LiveData<ZoomState>?,
) : AnimationListener {
    override fun onStart(from: Float, to: Float) {}

    override fun onReset(from: Float, to: Float) {}

    override fun onEnd(from: Float, to: Float) {}

    override fun onProgress(progress: Float) {
        // Returns when there is no zoom state or no current value.
        val level = zoomState?.value ?: return

        // With a maximum ratio of 8 and progress 0.5, the ratio set is 4.0 and the footer shows 4.
        val value = level.maxZoomRatio.also {
            fragment.cameraControl?.setZoomRatio(it * progress)
        }

        fragment.getBinding().footerView.progress = (value * progress).toInt()

        LogSink.log(
            StringDecoder.decode(byteArrayOf(), 225) + (value * progress) +
                StringDecoder.decode(byteArrayOf(), 73) + progress +
                StringDecoder.decode(byteArrayOf(), 87) + value
        )
    }
}
