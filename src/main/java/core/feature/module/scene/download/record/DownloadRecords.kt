package core.feature.module.scene.download.record

import java.util.concurrent.ConcurrentHashMap

/** The downloads the app has started, by the system download id, and which of them have completed. */
object DownloadRecords {
    class Record(val id: Long, val url: String) {
        @Volatile
        var completed: Boolean = false
    }

    private val records = ConcurrentHashMap<Long, Record>()

    @JvmStatic
    fun findRecord(id: Long): Record? = records[id]

    /** The download [id] has finished: its record (if the app started it) is marked completed. */
    @JvmStatic
    fun onCompleted(id: Long, record: Record?) {
        record?.completed = true
    }
}
