package com.framework.base.util.time

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.util.context.AppContexts
import com.tz.gg.appproxy.wk.AppAliveWork
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Time formatting for the alive work's log, and its next run. */
object TimeUtils {
    fun format(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)

    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** Queues the next alive work to run after [seconds]. */
    fun scheduleAfter(seconds: Long) {
        val request = OneTimeWorkRequestBuilder<AppAliveWork>()
            .addTag(AppAliveWork.tag)
            .setInitialDelay(seconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppContexts.getAppContext())
            .enqueueUniqueWork(AppAliveWork.uniqueName, ExistingWorkPolicy.REPLACE, request)
    }
}
