/*
 * Writes a crash report for an uncaught exception to a file in an app files directory and returns
 * whether the write succeeded. saveCrashLog picks the directory, builds the file name from the
 * current time, and logs the path through AppListUtils. It then appends deviceInfo, the stack
 * trace and a closing text. deviceInfo is rebuilt on every read from build fields and this app's
 * package info, and both it and saveCrashLog need AppComponentHolder to already hold a context.
 * CrashHandler reads defaultHandler after the file is written.
 */
package app.crashreport

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.common.core.base.di.holder.AppComponentHolder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashLogger {
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    var isEnabled = false

    /**
     * Runs once, on first access to the object, and the call's result is discarded.
     */
    init {
        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 57)
    }

    fun saveCrashLog(t: Thread, e: Throwable): Boolean {
        // Internal storage is used only when external storage is not mounted and is removable
        val logPath: File =
            if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 138) == Environment.getExternalStorageState() ||
                !Environment.isExternalStorageRemovable()
            ) {
                // Chosen when the state equals the compared text or the storage is not removable,
                // and uses the app-specific directory from getExternalFilesDir.
                File(
                    AppComponentHolder.baseAppComponent.context().getExternalFilesDir(""),
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 173)
                )
            } else {
                // Otherwise the report goes under the app's internal filesDir.
                File(
                    AppComponentHolder.baseAppComponent.context().filesDir,
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 173)
                )
            }
        // The result of mkdirs is not checked, and if the directory is still missing, opening the
        // writer fails and the method returns false.
        if (!logPath.exists()) logPath.mkdirs()

        val dateFormat = SimpleDateFormat(
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 187),
            Locale.getDefault()
        )
        val dateLog = dateFormat.format(Date())
        // The log file name is built around the timestamp
        val nameBuilder = StringBuilder()
        // Fills nameBuilder from the formatted time, and the next call turns that builder into the
        // file name.
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0ooo0(byteArrayOf(), 248, nameBuilder, dateLog)
        val logFile = File(
            logPath,
            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(byteArrayOf(), 159, nameBuilder)
        )
        // The path is logged before writing, so it shows up even if the write below fails.
        AppListUtils.logError(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 1),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 111) + logFile
        )
        var writer: BufferedWriter? = null
        var printWriter: PrintWriter? = null

        try {
            // Opened in append mode, so a second crash that maps to the same name adds to that
            // file instead of replacing it.
            val fileWriter = FileWriter(logFile, true)
            writer = BufferedWriter(fileWriter)
            printWriter = PrintWriter(writer)
            // Reading deviceInfo can throw if the package lookup fails, and that lands in the
            // catch so the method returns false.
            printWriter.print(this.deviceInfo)
            e.printStackTrace(printWriter)
            printWriter.write(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 158))
            // The finally block still runs after this return, and closing the BufferedWriter
            // flushes the buffered text into the file.
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        } finally {
            writer?.close()
            printWriter?.close()
        }
    }

    /**
     * Computed anew on each read, and the crash time comes from a second Date, so it can differ
     * slightly from the time in the file name.
     */
    val deviceInfo: String
        get() {
            val packageInfo = AppComponentHolder.baseAppComponent.context()
                .getPackageManager().getPackageInfo(
                    AppComponentHolder.baseAppComponent.context().getPackageName(),
                    PackageManager.GET_ACTIVITIES
                )
            val sb = StringBuilder()
            sb.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 3)).append(Build.MODEL)
                .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 89))
            sb.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 181)).append(Build.MANUFACTURER)
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 184))
            sb.append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 69))
                .append(Build.VERSION.RELEASE)
                .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 3))
                .append(Build.VERSION.SDK_INT)
                .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 14))
            sb.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 161)).append(packageInfo.versionCode)
                .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 31))
            sb.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 182)).append(packageInfo.versionName)
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 232))
            val date = Date()
            val crashDate = SimpleDateFormat(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 225),
                Locale.getDefault()
            ).format(date)
            sb.append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 82)).append(crashDate)
            return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(), 208, sb)
        }
}
