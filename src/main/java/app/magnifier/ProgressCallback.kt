package app.magnifier

import app.core.base.common.utils.logging.LogSink
import app.storage.ui.zoom.AnimationListener
import app.text.codec.internal.runtime.strings.StringDecoder
import support.camera.core.ZoomInfo
import support.lifecycle.ObservableValue

class ProgressCallback(
    private val fragment: MagnifierFragment,
    private val zoomState: ObservableValue?,
) : AnimationListener {
    override fun onStart(from: Float, to: Float) {}

    override fun onReset(from: Float, to: Float) {}

    override fun onEnd(from: Float, to: Float) {}

    override fun onProgress(progress: Float) {
        val level = zoomState?.getValue<ZoomInfo>() ?: return

        val value = level.maxValue().also {
            fragment.cameraInfo?.setLevel(it * progress)
        }

        MagnifierFragment.bindingOf(fragment).footerView.progress = (value * progress).toInt()

        LogSink.log(
            StringDecoder.decode(byteArrayOf(), 225) + (value * progress) +
                StringDecoder.decode(byteArrayOf(), 73) + progress +
                StringDecoder.decode(byteArrayOf(), 87) + value
        )
    }
}
