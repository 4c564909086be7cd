package app.model

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Process
import android.os.storage.StorageManager

/** What an installed app takes on the device's storage. */
object AppStorage {
    /** The app's code, data and cache bytes; null when the system will not tell (no usage access, or no such package). */
    @JvmStatic
    fun query(context: Context, packageName: String): Long? = try {
        val stats = (context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager)
            .queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle())
        stats.appBytes + stats.dataBytes + stats.cacheBytes
    } catch (e: Exception) {
        null
    }
}
