package app.model

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * The installed apps, read from the package manager and kept by package name until the next [load].
 */
object AppInfoCache {
    @JvmStatic
    val appsByPackage: MutableMap<String, AppInfo> = LinkedHashMap()

    /** Reads every installed package into [appsByPackage] (main thread or a worker). */
    @Synchronized
    fun load(context: Context) {
        val pm = context.packageManager
        val apps = LinkedHashMap<String, AppInfo>()
        for (info in pm.getInstalledPackages(PackageManager.GET_SIGNATURES)) {
            val appInfo = info.applicationInfo ?: continue
            val label = appInfo.loadLabel(pm).toString()
            apps[info.packageName] = AppInfo(
                info.packageName,
                // callers show and search this field as the app's name
                label,
                appInfo.loadIcon(pm),
                label,
                info.firstInstallTime,
                info.lastUpdateTime,
                0L,
                appInfo.sourceDir ?: "",
                (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0,
                info.signatures?.firstOrNull()?.toCharsString()
            )
        }
        appsByPackage.clear()
        appsByPackage.putAll(apps)
    }
}
