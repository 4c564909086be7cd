package app.common.core.feature.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/** Fetches a wallpaper: an image as a bitmap, a video into a folder. */
object WallpaperDownloader {
    private val client by lazy { OkHttpClient() }

    /** The picture at [url], or null when it cannot be fetched or decoded. */
    fun downloadBitmap(url: String): Bitmap? = runCatching {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) null else response.body?.byteStream()?.let(BitmapFactory::decodeStream)
        }
    }.getOrNull()

    /** Saves the video at [url] into [dir] (named by the url's last path part) off the caller's thread, then tells [onDone] the file and whether it was saved. */
    fun downloadVideo(url: String, dir: String, onDone: (String?, Boolean) -> Unit) {
        val request = runCatching { Request.Builder().url(url).build() }.getOrElse { return onDone(null, false) }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = onDone(null, false)

            override fun onResponse(call: Call, response: Response) {
                val target = File(dir, url.substringAfterLast('/').ifEmpty { "wallpaper.mp4" })
                var writing = false
                val saved = runCatching {
                    response.use {
                        val body = it.body
                        if (!it.isSuccessful || body == null) return@use false
                        target.parentFile?.mkdirs()
                        writing = true
                        target.outputStream().use { out -> body.byteStream().copyTo(out) }
                        true
                    }
                }.getOrDefault(false)
                if (!saved && writing) target.delete()
                onDone(if (saved) target.absolutePath else null, saved)
            }
        })
    }
}
