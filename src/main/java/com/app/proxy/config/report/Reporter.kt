package com.app.proxy.config.report

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.util.context.AppContexts
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import java.util.concurrent.TimeUnit

/** Reports the online config work done by queuing its next run after [delaySeconds]. */
object Reporter {
    fun report(delaySeconds: Long) {
        val request = OneTimeWorkRequestBuilder<OlCfgUpdateWork>()
            .addTag(OlCfgUpdateWork.workTag)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppContexts.getAppContext())
            .enqueueUniqueWork(OlCfgUpdateWork.uniqueWorkName, ExistingWorkPolicy.REPLACE, request)
    }
}
