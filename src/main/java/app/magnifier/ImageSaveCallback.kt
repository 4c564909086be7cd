/*
 * Handles the result of a photo save. On failure it logs the error and shows a toast with the
 * exception message. On success it stores the saved URI in the shared Sink and asks the media
 * scanner to index the file, using a MIME type taken from its extension. It then redraws the
 * content layout, turns the torch off and navigates to a routed destination.
 */
package app.magnifier

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import app.core.base.common.shared.bus.Sink
import com.alibaba.android.arouter.launcher.ARouter
import app.storage.common.toast.Toaster
import app.text.codec.internal.runtime.strings.StringDecoder
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import support.util.text.codec.TextCodec

class ImageSaveCallback(
    private val fragment: MagnifierFragment,
    private val file: File,
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        val logTag = fragment.logTag
        Log.e(logTag, StringDecoder.decode(byteArrayOf(), 220) + exception.message, exception)

        Toaster.show(StringDecoder.decode(byteArrayOf(), 121) + exception.message)
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // Falls back to a file URI built from the target file when the result carries no URI.
        val savedUri = outputFileResults.savedUri ?: Uri.fromFile(file)

        // Create the shared sink on first use
        if (Sink.instance == null) {
            Sink.instance = Sink(null)
        }
        val sink = Sink.instance!!
        // Stores the value 1 and then the saved URI in the same sink, each under its own decoded
        // key.
        sink.put(TextCodec.decode(byteArrayOf(), 172), 1)
        val uriKey = TextCodec.decode(byteArrayOf(), 139)
        sink.put(uriKey, savedUri)

        Log.d(fragment.logTag, savedUri.path.toString())

        val mime = MimeTypeMap.getSingleton()
        val name = TextCodec.toFile(savedUri).name
        // For a name with no dot the extension is empty, so the MIME lookup can give null, and the
        // scan receives that null.
        val extension = name.substringAfterLast('.', "")
        val mimeType = mime.getMimeTypeFromExtension(extension)
        MediaScannerConnection.scanFile(
            fragment.requireContext(), arrayOf(TextCodec.toFile(savedUri).absolutePath),
            arrayOf(mimeType),
        ) { _, uri ->
            Log.d(fragment.logTag, TextCodec.decode(byteArrayOf(), 251) + uri)
        }

        fragment.getBinding().contentLayout.postInvalidate()

        fragment.cameraControl?.enableTorch(false)

        ARouter.getInstance().build(TextCodec.decode(byteArrayOf(), 216)).navigation()
    }
}
