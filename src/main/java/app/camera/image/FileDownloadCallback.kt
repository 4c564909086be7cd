/*
 * Streams an OkHttp response body into a file and reports percentage progress after each chunk.
 * The caller owns the buffer and an IntRef that holds the size of the latest read. The listener's
 * flag is true only when the running total equals the content length.
 */
package app.camera.image

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FileDownloadCallback(
    val file: File,
    val buffer: ByteArray,
    val counter: Ref.IntRef,
    val progressListener: (Int, Boolean) -> Unit
) : Callback {
    /**
     * Failures are only logged; the progress listener is not called.
     */
    override fun onFailure(call: Call, e: IOException) {
        LoggerHolder.logger.log(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 39)
        )
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        LoggerHolder.logger.log(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 235)
        )
        val inputStream: InputStream? = response.body?.byteStream()
        val fileLength: Long? =
            response.body?.contentLength()
        // Creates or truncates the target file before any bytes are read.
        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.use {
            var totalNumber = 0
            val dateStart = 0
            while (inputStream?.read(buffer).also {
                    // The final read stores -1 here, which ends the loop.
                    counter.element = it ?: 0
                } != -1) {
                fileOutputStream.write(buffer, dateStart, counter.element)
                totalNumber += counter.element
                // 计算百分比并调用进度回调
                if (fileLength != null && totalNumber == fileLength.toInt()) {
                    LoggerHolder.logger.log(
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 62)
                    )
                    // For example, 1000 of 1000 bytes gives 100.
                    val progress = (totalNumber.toFloat() / fileLength * 100).toInt()
                    progressListener(progress, true)
                } else {
                    // For example, 250 of 1000 bytes gives 250 / 1000 * 100 = 25.
                    val progress = (totalNumber.toFloat() / fileLength!! * 100).toInt()
                    progressListener(progress, false)
                }
            }
            // Flushes after the loop, before use closes the stream.
            fileOutputStream.flush()
            LoggerHolder.logger.log(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 245) + fileLength +
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 15) + totalNumber
            )
        }
    }
}
