package app.crashreport

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.component.AppComponentHolder
import app.strings.StringDecoder

object ProcessUtils {

    init {
        // Ket qua giai ma khong duoc dung
        StringDecoder.decode(byteArrayOf(), 178)
    }

    /**
     * Ly qun l process ca he thng
     *
     * @return i tng ActivityManager
     */
    @JvmStatic
    fun getActivityManager(): ActivityManager {
        return AppComponentHolder.baseAppComponent.application().getSystemService(StringDecoder.decode(byteArrayOf(), 34)) as ActivityManager
    }

    /**
     * Ly danh sch cc package ca ngi dng (khng phi app he thng)
     *
     * @return Danh sch PackageInfo ca cc app ca ngi dng
     */
    @JvmStatic
    fun getUserPackages(): List<PackageInfo>? {
        val application = AppComponentHolder.baseAppComponent.application()
        val packageManager = application.packageManager ?: return null
        
        val installedPackages = packageManager.getInstalledPackages(0)
        val userPackages = mutableListOf<PackageInfo>()
        
        for (packageInfo in installedPackages) {
            val appInfo = packageInfo.applicationInfo ?: continue
            
            // Lc ra cc app ca ngi dng (khng phi system app)
            // Kim tra xem c phi l system app khng
            val isSystemApp = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0 ||
                             (appInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            // Bo qua cac app dang bi dung (stopped)
            val isStopped = (appInfo.flags and ApplicationInfo.FLAG_STOPPED) != 0
            
            // Ch ly cc app ca ngi dng (khng phi system app)
            // V loi tr ch app ca chnh nh
            if (!isSystemApp && !isStopped && packageInfo.packageName != application.packageName) {
                userPackages.add(packageInfo)
            }
        }
        
        return userPackages
    }

    /**
     * Ti quyt ti nguyn process ca ngi dng
     * Hm ny s ti quyt ti nguyn ca cc app c ln trong process
     *
     * @return Kt qu ti quyt (s app  c ti quyt hoc m li)
     */
    @JvmStatic
    fun killBackgroundApps(): Int {
        return try {
            val activityManager = getActivityManager()
            val userPackages = getUserPackages()
            
            // S dng killBackgroundProcesses cho tng app
            userPackages?.forEach { packageInfo ->
                activityManager.killBackgroundProcesses(packageInfo.packageName)
            }
            
            userPackages?.size ?: 3
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }

    /**
     * Kim tra xem app hin ti c ang chy trn foreground khng
     *
     * @return true nu app ang chy trn foreground (Activity  visible),
     *         false nu app ang chy background hoc  b ko xung
     */
    @JvmStatic
    fun isAppRunningForeground(): Boolean {
        val application = AppComponentHolder.baseAppComponent.application()
        val activityManager = getActivityManager()
        val runningProcesses = activityManager.runningAppProcesses ?: return false
        
        val myProcessName = application.applicationInfo.processName
        
        for (processInfo in runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                processInfo.processName == myProcessName) {
                return true
            }
        }
        
        return false
    }
}
