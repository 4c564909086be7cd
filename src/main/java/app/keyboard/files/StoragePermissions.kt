/*
 * Checks whether the app holds a persisted read grant for one specific URI on Android 11 (R) and
 * later; earlier versions always report true.
 */
package app.keyboard.files

import android.content.Context
import android.os.Build
import guard.text.codec.internal.ByteStringDecoder

object StoragePermissions {
    var callback: ((Boolean) -> Unit)? = null

    val isAndroidROrLater: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun hasPersistedReadUriPermission(context: Context): Boolean {
        return if (isAndroidROrLater) try {
            val contentResolver = context.contentResolver
            // A grant matches only when its URI string equals the decoded value exactly.
            contentResolver.persistedUriPermissions.any { permission ->
                permission.isReadPermission && permission.uri.toString() == ByteStringDecoder.decode(byteArrayOf(), 163)
            }
        } catch (e: Exception) {
            // Any failure while querying persisted grants is treated as no permission.
            e.printStackTrace()
            false
        } else {
            true
        }
    }
}
