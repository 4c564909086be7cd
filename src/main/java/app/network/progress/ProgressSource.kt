/*
 * Forwards each read to the delegate, then reports the chunk size, running byte total and wrapped
 * body's content length to the owning ProgressResponseBody's listener.
 */
package app.network.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(  val responseBody: ProgressResponseBody,
                       val source: Source, delegate: Source) : ForwardingSource(delegate)
    {
    var totalBytesRead = 0L
    var contentLength = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val read = super.read(sink, byteCount)
        // At the end of the stream nothing new was read
        val byteRead = if (read == -1L) 0L else read
        // This is fetched again on every read; OkHttp returns -1 when the length is unknown.
        contentLength = responseBody.responseBody.contentLength()
        totalBytesRead += byteRead
        responseBody.listener.update(byteRead,totalBytesRead,contentLength)
        return read
    }

}
