/*
 * Adds download progress into two shared long holders and passes each event on to the downloader's
 * current progressListener, if one is set.
 */
package app.networktest

import app.network.progress.ProgressListener
import kotlin.jvm.internal.Ref

/**
 * 下载进度监听
 */
class DownloadProgressListener(
  private val downloader: NetworkTestDownloader,
  private val bytesRead: Ref.LongRef,
  private val completedBytes: Ref.LongRef
) : ProgressListener {

  override fun update(read: Long, read2: Long, contentLength: Long) {
    this.bytesRead.element += read
    // For example, update(4096, 4096, 10000) adds 4096 to bytesRead and 10000 to completedBytes,
    // while unequal first arguments leave completedBytes unchanged.
    if (read == read2) this.completedBytes.element += contentLength
    // 调用回调
    downloader.progressListener?.update(read, this.bytesRead.element, this.completedBytes.element)
  }

  override fun onDone(success: Boolean) {
    // 调用回调
    downloader.progressListener?.onDone(success)
  }

  override fun onClose() {
  }

  override fun onFailed(throwable: Throwable) {
    // 调用回调
    downloader.progressListener?.onFailed(throwable)
  }
}
