/*
 * Receives download progress, completion, failure and close callbacks.
 */
package app.network.progress

 interface ProgressListener {
    /**
     * ProgressSource passes chunk size, running total, then content length.
     */
    fun update(bytesRead: Long, totalBytes: Long, done: Long)

    fun onDone(result: Boolean)

    fun onFailed(e: Throwable)

    fun onClose()
}
