/*
 * Reacts to the camera permission outcome for CameraPreviewFragment. When permission is granted,
 * it opens the presenter and passes the display size, fitted to the orientation, into the filter
 * transform. It then adds a new PhotoTextureView and attaches the fragment's surface listener.
 * When permission is denied, it shows a toast and finishes the activity.
 */
package app.camera.ui.preview.capture

import android.widget.Toast
import app.camera.image.LoggerHolder
import app.camera.ui.preview.databinding.CameraPreviewBinding
import app.photo.view.PhotoTextureView
import app.bootstrap2.EventDispatcher
import app.support.text.codec.internal.StringDecoder
import core.text.codec.table.ByteStrings

/**
 * Handles the camera permission result: sets up the preview when granted,
 * otherwise shows a message and closes the screen.
 */
class PermissionResultHandler(private val host: CameraPreviewFragment) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 144))
        if (granted) {
            EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 244))

            LoggerHolder.getInstance().log(StringDecoder.decode(byteArrayOf(), 61))
            host.presenter.open()

            // Width and height are swapped when the camera is rotated a quarter turn.
            val displayWidth: Int
            val displayHeight: Int
            // Example: orientation 90 with a 1080x1920 display gives a preview width of 1920 and a
            // height of 1080.
            if (host.presenter.getOrientation() == 90 || host.presenter.getOrientation() == 270) {
                displayWidth = host.presenter.getDisplayHeight()
                displayHeight = host.presenter.getDisplayWidth()
            } else {
                displayWidth = host.presenter.getDisplayWidth()
                displayHeight = host.presenter.getDisplayHeight()
            }

            host.filter.transform.apply {
                previewWidth = displayWidth
                previewHeight = displayHeight
                // If either surface dimension is still zero, only the preview size is stored and
                // no transform or vertex update happens here.
                if (surfaceWidth != 0 && surfaceHeight != 0) {
                    updateTransform()
                    updateVertices()
                }
            }

            // Each grant replaces host.binding with a newly created view and adds that view to the
            // container.
            host.binding = PhotoTextureView(host.requireContext())
            (host.state() as CameraPreviewBinding).container.addView(host.binding)
            host.binding.setSurfaceTextureListener(host.surfaceListener)
        } else {
            EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 42))
            Toast.makeText(host.requireContext(), StringDecoder.decode(byteArrayOf(), 112), Toast.LENGTH_SHORT).show()
            host.requireActivity().finish()
        }
    }
}
