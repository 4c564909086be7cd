package com.app.core.network.monitor

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.framework.di.core.holder.AppComponentHolder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

/** Schedules the next network check (NetworkUpdate) with WorkManager, after a delay. */
object NetworkScheduler {
    @JvmStatic
    fun schedule(delayMillis: Long) {
        val request = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .enqueue(request)
    }
}
