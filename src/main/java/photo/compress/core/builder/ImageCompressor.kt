package photo.compress.core.builder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import photo.compress.core.AdLoader
import photo.compress.core.PathStreamProvider
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Compresses pictures in the background: each picture larger than [leastCompressSize] KB is read at a reduced
 * sample size (by its long side and aspect) and written as a JPEG into [targetDir]; smaller ones are handed back
 * as they are. [compressListener] hears the start, each result and any error, on the main thread.
 */
class ImageCompressor(val context: Context) {

    val streamProviders: MutableList<PathStreamProvider> = ArrayList()

    var targetDir: String? = null

    var leastCompressSize: Int = 100

    var compressListener: AdLoader? = null

    private val main = Handler(Looper.getMainLooper())

    fun launch() {
        val providers = ArrayList(streamProviders)
        EXECUTOR.execute {
            for (provider in providers) {
                main.post { compressListener?.onStart() }
                try {
                    val result = compress(provider)
                    main.post { compressListener?.onSuccess(result) }
                } catch (e: Exception) {
                    main.post { compressListener?.onError(e) }
                }
            }
        }
    }

    /** The compressed file of the picture, or the picture's own file when it is small enough. */
    fun compress(provider: PathStreamProvider): File {
        val source = provider.file
        if (source.length() <= leastCompressSize * 1024L) return source

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        provider.open().use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IllegalArgumentException("not a picture: ${provider.path}")

        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight) }
        val bitmap = provider.open().use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalArgumentException("not a picture: ${provider.path}")

        val dir = File(targetDir ?: context.cacheDir.path).apply { mkdirs() }
        val target = File(dir, "${System.currentTimeMillis()}${(Math.random() * 1000).toInt()}.jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return target
    }

    companion object {
        private const val QUALITY = 60
        private val EXECUTOR = Executors.newSingleThreadExecutor()

        /** The sample size for a picture of this size: pictures are brought near 1280 px on their long side. */
        @JvmStatic
        fun sampleSize(width: Int, height: Int): Int {
            val w = if (width % 2 == 1) width + 1 else width
            val h = if (height % 2 == 1) height + 1 else height
            val longSide = max(w, h)
            val shortSide = min(w, h)
            val scale = shortSide.toFloat() / longSide
            return when {
                scale > 0.5625f -> when {
                    longSide < 1664 -> 1
                    longSide < 4990 -> 2
                    longSide < 10240 -> 4
                    else -> max(1, longSide / 1280)
                }
                scale > 0.5f -> max(1, longSide / 1280)
                else -> ceil(longSide / (1280.0 / scale)).toInt()
            }
        }
    }
}
