package app.download.action

import android.app.DownloadManager
import android.content.Context
import app.web.DownloadProvider

/** Looks downloads up in the system's DownloadManager and hands their status on. */
internal object DownloadHelper {

    /** The application context. */
    fun appContext(): Context = DownloadComponent.instance.context

    /** The name a download is kept under: the file name of [url] (its last path part, without the query). */
    fun getName(url: String): String = url.substringBefore('?').substringAfterLast('/')

    /** The status of download [id] (a DownloadManager.STATUS_ code and its url); code -1 when it is unknown. */
    fun getStatus(id: Long): DownloadProvider.DownloadStatus {
        val cursor = DownloadComponent.instance.downloadManager.query(DownloadManager.Query().setFilterById(id))
            ?: return DownloadProvider.DownloadStatus(-1, "")
        cursor.use {
            if (!it.moveToFirst()) return DownloadProvider.DownloadStatus(-1, "")
            val status = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val url = it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) ?: ""
            return DownloadProvider.DownloadStatus(status, url)
        }
    }

    /** Hands a download's new status to those watching the downloads. */
    fun updateStatus(status: DownloadProvider.DownloadStatus) {
        DownloadComponent.instance.refresh(status)
    }
}
