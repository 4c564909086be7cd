/*
 * Passes content type and length through from the wrapped body and serves its bytes through a
 * ProgressSource, so reads report to the listener. The buffered source is built on first access,
 * filled completely, then cached.
 */
package app.network.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
    val responseBody: ResponseBody,
    val listener: ProgressListener
) :
    ResponseBody() {
    var bufferedSource: BufferedSource? = null
    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        return bufferedSource ?: responseBody.source().let { ProgressSource(this, it, it) }.buffer().apply {
            // Reads the whole body up front, reporting progress on the way
            request(Long.MAX_VALUE)
            // Later source() calls reuse this filled buffer instead of rereading the wrapped body.
            bufferedSource = this
        }

    }

}
