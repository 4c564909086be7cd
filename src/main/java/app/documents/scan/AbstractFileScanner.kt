package app.documents.scan

import android.net.Uri
import app.media.model2.MediaItem2
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractFileScanner : ScanCallback {

    val running = AtomicBoolean(true)
    val cancelled = AtomicBoolean(false)

    fun buildRecord(
        pages: Int,
        rank: Int,
        packageName: String,
        slug: String? = "",
        label: String? = "",
        path: String,
        size: Long,
        uri: Uri? = null,
    ): MediaItem2 = MediaItem2(
        packageName,
        pages,
        rank,
        label ?: "",
        slug ?: "",
        0L,
        size,
        path,
        artwork = uri,
    )
}
