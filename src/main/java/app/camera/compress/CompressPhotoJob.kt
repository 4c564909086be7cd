/*
 * Compresses the photo at sourcePath with ImageCompressor into a storage directory, then turns the
 * result into a rotated, optionally mirrored bitmap with a Base64 copy. The stream provider,
 * target directory, minimum size and listener are all set before launch starts the work. On
 * success a PhotoItem wrapped in LoadingState is posted to DialogManager.listeners on the main
 * thread, while onStart and onError post null there.
 */
package app.camera.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.library.common.core.component.AppComponentHolder
import app.ui.state.ResultState
import app.camera.image.BitmapSaver
import app.camera.image.LoggerHolder
import app.bgchange.model.PhotoItem
import app.strings.builder.impl.TextAppender
import app.strings.codec.core.impl.TextCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import lib.strings.resids.lookup.ByteStringTable
import photo.compress.core.AdLoader
import photo.compress.core.PathStreamProvider
import photo.compress.core.builder.ImageCompressor

class CompressPhotoJob(
    private val context: Context,
    private val sourcePath: String,
    private val rotation: Int,
    private val mirrored: Int,
) {

    fun compress() {
        val compress = ImageCompressor(context)
        compress.streamProviders.add(PathStreamProvider(compress, sourcePath))

        // Falls back to internal storage when external storage is not mounted and removable
        val cacheDir = if (TextCodec.StringDecoder(byteArrayOf(), 168) == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            AppComponentHolder.baseAppComponent.context().getExternalFilesDir("")?.absolutePath + ByteStringTable.ByteStrings2(byteArrayOf(), 164)
        } else {
            TextAppender.appendDecoded(byteArrayOf(), 229, StringBuilder().append(AppComponentHolder.baseAppComponent.context().filesDir.absolutePath))
        }
        val file = File(cacheDir)
        // The directory chain is created if absent, and the result of mkdirs is not checked.
        if (!file.exists()) {
            file.mkdirs()
        }

        compress.targetDir = cacheDir
        compress.leastCompressSize = 100

        compress.compressListener = object : AdLoader {
            override fun onSuccess(file: File?) {
                LoggerHolder.logger.log(ByteStringTable.ByteStrings2(byteArrayOf(), 187) + file?.path + TextCodec.StringDecoder(byteArrayOf(), 239) + file?.length())
                // When file is null or missing, bitmap is null and is still passed to
                // bitmapToBase64 and PhotoItem.
                val bitmap= if (file != null && file.exists()) {
                    val matrix = Matrix()
                    // The angle is negated, so rotation 90 becomes -90 degrees, and the horizontal
                    // flip for mirrored == 0 is applied after the rotation.
                    matrix.postRotate(-rotation.toFloat())
                    if (mirrored==0){
                        matrix.postScale(-1f, 1f)
                    }
                    val origin = BitmapFactory.decodeFile(file.path)
                    // The full image is transformed with filtering on, and width and height swap
                    // for 90 or 270 degree turns.
                    Bitmap.createBitmap(origin,0,0, origin.width, origin.height, matrix, true)
                }else{
                    null
                }
                val base64 = BitmapSaver.bitmapToBase64(bitmap)
                val photoItem = PhotoItem(file?.path,bitmap,base64,DialogManager.type)
                GlobalScope.launch(Dispatchers.Main) {
                    DialogManager.listeners.setValue(ResultState.LoadingState(photoItem))
                }
            }

            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    // Clearing to null at start means observers drop any earlier result while
                    // compression runs.
                    DialogManager.listeners.setValue(null)
                    LoggerHolder.logger.log(TextCodec.StringDecoder(byteArrayOf(), 150))
                }
            }

            override fun onError(e: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    // The error reaches only the log, and observers get the same null state as at
                    // start.
                    DialogManager.listeners.setValue(null)
                    LoggerHolder.logger.log(ByteStringTable.ByteStrings2(byteArrayOf(), 202) + e?.message)
                }
            }
        }
        compress.launch()
    }
}
