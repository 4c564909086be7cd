/*
 * Compresses the image at sourcePath with ImageCompressor into an app output directory, then
 * decodes the result, applies the stored rotation and an optional horizontal flip, and publishes
 * it as a PhotoItem through the view model's images value. Call compress once per source image.
 * Each listener callback changes images only inside a Dispatchers.Main coroutine: null on start or
 * error, Success when a result is ready.
 */
package gallery.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.lib.core.common.data.result.Success
import app.base.lib.core.common.holder.AppComponentHolder
import app.databinding3.gallery.common.PhotoItemType
import app.bgchange.model.PhotoItem
import app.camera.image.BitmapSaver
import app.camera.image.LoggerHolder
import app.text.primary.codec.impl.TextDecoder
import app.text.secondary.codec.SuffixDecoder
import compressor.image.core.ImageCompressor
import compressor.image.core.PathInput
import compressor.image.core.builder.CompressBuilder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.codec.internal.StringCodec

/**
 * rotation is applied as its negative in degrees; mirrorFlag equal to 0 selects a left-right flip,
 * and any other value leaves the image unmirrored.
 */
class BackgroundImageCompressor(
    private val viewModel: ChangeBgEditViewModel,
    private val context: Context,
    private val sourcePath: String,
    private val rotation: Int,
    private val mirrorFlag: Int
) {
    /**
     * The first apply adds the single path input, the second sets directory, quality and listener,
     * and start then runs the request.
     */
    fun compress() {
        CompressBuilder(context).apply {
            inputs.add(PathInput(this, sourcePath))
        }.apply {
            // The app files directory is used when a decoded string differs from the external
            // storage state and external storage is removable; otherwise the external files
            // directory gets a decoded suffix.
            val outputDir: String = if (StringCodec.decodeString(byteArrayOf(), 171) != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable()) {
                SuffixDecoder.appendDecoded(
                    byteArrayOf(), 66,
                    StringBuilder().append(AppComponentHolder.baseAppComponent.context.filesDir.absolutePath)
                )
            } else {
                AppComponentHolder.baseAppComponent.context.getExternalFilesDir("")?.absolutePath +
                    TextDecoder.decode(byteArrayOf(), 73)
            }
            // The directory tree is created before the compressor writes into it.
            if (!File(outputDir).exists()) {
                File(outputDir).mkdirs()
            }
            this.outputDir = outputDir
            quality = 100
            this.listener = object : ImageCompressor.Listener {
                override fun onStart() {
                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.images.value = null
                        LoggerHolder.logger.log(StringCodec.decodeString(byteArrayOf(), 196))
                    }
                }

                override fun onSuccess(file: File?) {
                    LoggerHolder.logger.log("${StringCodec.decodeString(byteArrayOf(), 25)}${file?.path}${TextDecoder.decode(byteArrayOf(), 195)}${file?.length()}")
                    // The file is decoded only when the compressor returned one that exists;
                    // otherwise bitmap stays null and the PhotoItem still carries the possibly
                    // null path.
                    val bitmap = if (file != null && file.exists()) {
                        // Rotation comes first and the flip is composed after it, so the mirror
                        // acts on the rotated image.
                        val matrix = Matrix()
                        matrix.postRotate(-rotation.toFloat())
                        if (mirrorFlag == 0) {// 左右翻转
                            matrix.postScale(-1f, 1f)
                        }
                        val sourceBitmap = BitmapFactory.decodeFile(file.path)
                        // Both sides shrink by 0.8 together until neither exceeds 2000; for
                        // example 3000x2000 becomes 2400x1600, then 1920x1280.
                        var targetWidth = sourceBitmap.width
                        var targetHeight = sourceBitmap.height
                        // 宽高都不超过2000
                        while (targetHeight > 2000 || targetWidth > 2000) {
                            targetHeight = (targetHeight * 0.8f).toInt()
                            targetWidth = (targetWidth * 0.8f).toInt()

                        }
                        // createBitmap takes the region of size targetWidth by targetHeight from
                        // the top-left corner of sourceBitmap and applies the matrix with
                        // filtering enabled.
                        val compressRotateBitmap = Bitmap.createBitmap(
                            sourceBitmap, 0, 0, targetWidth, targetHeight,
                            matrix, true
                        )
                        compressRotateBitmap
                    } else {
                        null
                    }
                    LoggerHolder.logger.log(
                        "${StringCodec.decodeString(byteArrayOf(), 49)}${
                            bitmap?.width
                        }${TextDecoder.decode(byteArrayOf(), 150)}${
                            bitmap?.height

                        }"
                    )
                    val photoItem = PhotoItem(
                        file?.path,
                        bitmap,
                        BitmapSaver.bitmapToBase64(bitmap),
                        PhotoItemType.COMPRESSED
                    )
                    // The item is built on the callback's thread, and only the assignment to
                    // images is moved to Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.images.value = Success(photoItem)
                    }
                }

                // Clearing images here tells observers that no compressed result will arrive; the
                // error message is then logged.
                override fun onError(e: Throwable?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        viewModel.images.value = null
                        LoggerHolder.logger.log("${TextDecoder.decode(byteArrayOf(), 80)}${e?.message}")
                    }
                }
            }
        }.start()
    }
}
