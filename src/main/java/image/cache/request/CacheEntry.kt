/*
 * Pairs a cached bitmap with its key and timestamp; pinned, loaded and result stay mutable,
 * starting false, false and null.
 */
package image.cache.request

import android.graphics.Bitmap

data class CacheEntry(
    val bitmap: Bitmap,
    val key: String,
    val timestamp: Long,
    var pinned: Boolean = false,
    var loaded: Boolean = false,
    var result: Payload? = null
) {
    data class Payload(
        val flag: Boolean,
        val bitmap: Bitmap?
    )
}
