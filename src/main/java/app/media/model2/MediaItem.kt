/*
 * Describes one media file by id, name, size, path, url and uri.
 */
package app.media.model2

import android.net.Uri

data class MediaItem(
    val id: Long = 0,
    val name: String = "",
    val size: Long = 0,
    var path: String = "",
    var url: String = "",
    var uri: Uri? = null
)
