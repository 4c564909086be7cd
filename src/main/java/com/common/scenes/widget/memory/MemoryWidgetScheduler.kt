package com.common.scenes.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit

/** Queues the memory widget's next update, [delayMinutes] from now, after the update that is running or queued. */
object MemoryWidgetScheduler {
    const val WORK_NAME = "memory_widget_update"

    fun schedule(context: Context, delayMinutes: Long) {
        val request = OneTimeWorkRequestBuilder<MemoryWidgetUpdaterWork>()
            .setInitialDelay(delayMinutes, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    fun cancel(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }
}
