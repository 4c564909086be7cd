package com.proxy.sdk.settings.schedule

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.util.context.AppContexts
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.util.concurrent.TimeUnit

/** Queues the next periodic SDK config sync. */
object SyncScheduler {
    private const val WORK_NAME = "sdk_mmc_sync"

    fun schedule(delaySeconds: Long) {
        val request = OneTimeWorkRequestBuilder<SdkMMCWork>()
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppContexts.getAppContext())
            .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }
}
