package app.model

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Process

/** The storage an installed app takes on the device. */
object AppStorage {
    /** The app's code, data and cache bytes, or null when the system does not tell them. */
    fun query(context: Context, packageName: String): Long? {
        return try {
            val manager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            val uuid = android.os.storage.StorageManager.UUID_DEFAULT
            val stats = manager.queryStatsForPackage(uuid, packageName, Process.myUserHandle())
            stats.appBytes + stats.dataBytes + stats.cacheBytes
        } catch (e: Exception) {
            null
        }
    }
}
