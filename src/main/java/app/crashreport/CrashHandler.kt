/*
 * Handles uncaught exceptions in order: it writes a crash file through CrashLogger, reports the
 * throwable through LoggerFactory, passes it to the handler kept in CrashLogger.defaultHandler,
 * then ends the process.
 */
package app.crashreport

import android.os.Process
import app.common.core.base.util.logging.LoggerFactory

object CrashHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            CrashLogger.saveCrashLog(t, e)
            try {
                LoggerFactory.error(e, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 207))
            } catch (ex: Exception) {
                // Reporting failures must not prevent the default handler from running
            }
            if (CrashLogger.defaultHandler != null)
                CrashLogger.defaultHandler!!.uncaughtException(t, e)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Runs whether or not the steps above failed, so the process ends even when the previous
        // handler returns.
        Process.killProcess(Process.myPid())
        kotlin.system.exitProcess(1)
    }
}
