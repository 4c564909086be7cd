/*
 * Queues a one-shot run of the widget update worker as unique work, replacing any pending run.
 * Repeated calls therefore keep only one run queued.
 */
package app.widget.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object WidgetRefreshScheduler {
    var enabled = false

    fun schedule(context: Context, delaySeconds: Long) {
        // Off by default. While it is false nothing is queued, which also ends the worker's
        // self-rescheduling.
        if (!enabled) return
        OneTimeWorkRequestBuilder<ProgressWidgetUpdateWorker>().apply {
            if (delaySeconds > 0) setInitialDelay(delaySeconds, TimeUnit.SECONDS) // delay support
        }.build().also { workRequest ->
            WorkManager.getInstance(context).enqueueUniqueWork(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 60), ExistingWorkPolicy.REPLACE, workRequest)
        }
    }
}
