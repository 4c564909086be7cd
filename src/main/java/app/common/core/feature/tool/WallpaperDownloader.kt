package app.common.core.feature.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Fetches a wallpaper: an image as a bitmap, a video into a folder. */
object WallpaperDownloader {
    private val client by lazy { OkHttpClient() }

    /** The picture at [url], or null when it cannot be fetched or decoded. */
    fun downloadBitmap(url: String): Bitmap? = runCatching {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) null else response.body?.byteStream()?.let(BitmapFactory::decodeStream)
        }
    }.getOrNull()

    /** Saves the video at [url] into [dir] (named by the url's last path part) and tells [onDone] the file and whether it was saved. */
    fun downloadVideo(url: String, dir: String, onDone: (String?, Boolean) -> Unit) {
        val file = runCatching {
            val target = File(dir, url.substringAfterLast('/').ifEmpty { "wallpaper.mp4" })
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return@use null
                target.parentFile?.mkdirs()
                target.outputStream().use { body.byteStream().copyTo(it) }
                target.absolutePath
            }
        }.getOrNull()
        onDone(file, file != null)
    }
}
