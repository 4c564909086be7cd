package app.model

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.util.context.getAppContext
import java.io.File
import java.util.UUID
import lib.text.codec.decoder.TextDecoder

/**
 * AppInfo model class, records all information about the application in the system, including the application's name, version, size, location and other properties.
 */
class AppInfo(
    val packageName: String,
    val versionName: String,
    val icon: Drawable,
    val label: String,
    val firstInstallTime: Long,
    val lastUpdateTime: Long,
    val cacheSize: Long,
    val path: String,
    val isSystem: Boolean,
    val signature: String?,

    ) {
    init {
        // The parsed UUID is not kept; an invalid value fails construction.
        UUID.fromString(TextDecoder.decode(byteArrayOf(), 32))
    }

    /**
     * Returns the size of the application.
     */
    fun fileSize(): Long {
        // Check if the path is empty
        if (TextUtils.isEmpty(path)) {
            return 0
        }

        // Return the length of the file.
        return File(path).length()

    }

    fun queryStorage(): Long? {
        return AppStorage.query(getAppContext(), packageName)
    }

    override fun toString(): String {
        return versionName + "\n" + icon + "\n" + label + "\n" + firstInstallTime + "\n" + lastUpdateTime + "\n" + cacheSize + "\n" + path + isSystem + "\n" + signature
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppInfo) return false

        return packageName == other.packageName &&
                versionName == other.versionName &&
                icon == other.icon &&
                label == other.label &&
                firstInstallTime == other.firstInstallTime &&
                lastUpdateTime == other.lastUpdateTime &&
                cacheSize == other.cacheSize &&
                path == other.path &&
                isSystem == other.isSystem &&
                signature == other.signature

    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + firstInstallTime.hashCode()
        result = 31 * result + lastUpdateTime.hashCode()
        result = 31 * result + cacheSize.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (if (isSystem) 1 else 0)
        result = 31 * result + (signature?.hashCode() ?: 0)
        return result
    }


}
