package app.download.action

import android.app.DownloadManager
import android.content.Context
import app.base.framework.di.core.holder.AppComponentHolder
import app.log.Logger
import app.web.DownloadProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The downloads of the app: the system DownloadManager that fetches the files, the downloads started and
 * not yet finished, and the statuses handed on as they finish.
 */
class DownloadComponent private constructor(val context: Context) {

    val downloadManager: DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val logger: Logger.Printer = Logger.tag("DownloadComponent")

    /** The downloads whose final status has been handed on. */
    private val handed = ConcurrentHashMap.newKeySet<Long>()

    private val statuses = PublishSubject.create<DownloadProvider.DownloadStatus>()

    /** The statuses of finished (or failed) downloads, as they are handed on. */
    fun statuses(): Observable<DownloadProvider.DownloadStatus> = statuses

    /** The status of download [downloadId]. */
    fun status(downloadId: Long): DownloadProvider.DownloadStatus = DownloadHelper.getStatus(downloadId)

    /** Hands [status] on to the watchers. */
    fun refresh(status: DownloadProvider.DownloadStatus) {
        logger.info("status ${status.code} ${status.url}")
        statuses.onNext(status)
    }

    /**
     * Shows the download tip, then follows the downloads in the DownloadManager until none is pending or
     * running, handing on the final status of each one that finishes (once).
     */
    suspend fun trackDownloads() {
        withContext(Dispatchers.Main) { showDownloadToast() }
        while (true) {
            var unfinished = 0
            for ((id, status) in downloads()) {
                if (status.code == DownloadManager.STATUS_SUCCESSFUL || status.code == DownloadManager.STATUS_FAILED) {
                    if (handed.add(id)) refresh(status)
                } else {
                    unfinished++
                }
            }
            if (unfinished == 0) return
            delay(500)
        }
    }

    /** Every download the DownloadManager holds, by id. */
    private fun downloads(): List<Pair<Long, DownloadProvider.DownloadStatus>> {
        val cursor = downloadManager.query(DownloadManager.Query()) ?: return emptyList()
        return cursor.use {
            val list = ArrayList<Pair<Long, DownloadProvider.DownloadStatus>>()
            while (it.moveToNext()) {
                val id = it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
                val status = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val url = it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) ?: ""
                list.add(id to DownloadProvider.DownloadStatus(status, url))
            }
            list
        }
    }

    companion object {
        @JvmStatic
        val instance: DownloadComponent by lazy {
            DownloadComponent(AppComponentHolder.baseAppComponent.context())
        }
    }
}
