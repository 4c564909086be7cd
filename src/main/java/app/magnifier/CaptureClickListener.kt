/*
 * Takes a photo on click when the fragment has an ImageCapture use case and an output directory.
 * It names the file in that directory from the current time, formatted with a decoded pattern plus
 * a decoded suffix. It sets horizontal mirroring from the fragment's flash mode and passes the
 * result to ImageSaveCallback on the main executor.
 */
package app.magnifier

import android.view.View
import androidx.core.content.ContextCompat
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import app.text.codec.internal.runtime.strings.StringDecoder
import androidx.camera.core.ImageCapture
import support.util.text.codec.TextCodec

class CaptureClickListener(
    private val fragment: MagnifierFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // When imageCapture is null, for example before the camera is bound, the click does
        // nothing.
        fragment.imageCapture?.also {
            val outputDirectory = fragment.outputDirectory
            val imageFile = outputDirectory?.let {
                File(it, SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 64), Locale.US)
                    .format(System.currentTimeMillis()) + TextCodec.decode(byteArrayOf(), 22))
            }

            // The saved picture is mirrored when flashMode is 0
            val metadata = ImageCapture.Metadata().apply {
                isReversedHorizontal = fragment.flashMode == 0
            }

            // Without an output directory no file is built and no picture is taken.
            if (imageFile != null) {
                val outputOptions = ImageCapture.OutputFileOptions.Builder(imageFile).setMetadata(metadata).build()

                it.takePicture(outputOptions, ContextCompat.getMainExecutor(fragment.requireContext()),
                    ImageSaveCallback(fragment, imageFile)
                )
            }
        }
    }
}
