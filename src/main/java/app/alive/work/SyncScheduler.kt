package app.alive.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.util.context.AppContexts
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Queues the alive worker's next run, and formats its times for the log. */
object SyncScheduler {

    fun Calendar.format(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time)

    fun enqueuePeriodic(nextAliveTriggerInSec: Long) {
        val request = OneTimeWorkRequestBuilder<AppAliveWorker>()
            .setInitialDelay(nextAliveTriggerInSec, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppContexts.getAppContext())
            .enqueueUniqueWork(AppAliveWorker.workName, ExistingWorkPolicy.REPLACE, request)
    }
}
