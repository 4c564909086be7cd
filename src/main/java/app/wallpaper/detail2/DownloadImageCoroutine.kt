/*
 * Fetches the image for the current page over HTTP and decodes it into a bitmap, which is then
 * handed to the view model's bitmap holder.
 */
package app.wallpaper.detail2

import android.graphics.BitmapFactory
import app.bgchange.model.BackgroundInfo
import app.camera.image.LoggerHolder
import app.core.base.net.ApiClient
import java.io.InputStream
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import okhttp3.Request

suspend fun WallpaperDetailFragment.downloadImage(){
    var model = this.viewModel
    // The cast throws if the item at the current position is not a BackgroundInfo; its category
    // field is used as the image URL.
    val category = items[position] as BackgroundInfo
    var imgUrl = category.category
    val request = Request.Builder()
        .url(imgUrl)
        .build()

    // use closes the response once the block returns, and the block's result is the decoded
    // bitmap.
    val bitmap = ApiClient.client(false, false).newCall(request).execute().use { response ->
        LoggerHolder.logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 133))
        val inputStream: InputStream? = response.body?.byteStream()
        val decoded = BitmapFactory.decodeStream(inputStream)
        LoggerHolder.logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 53))
        decoded
    }
    model.value.bitmap.oO0OOoo0(bitmap)
}
