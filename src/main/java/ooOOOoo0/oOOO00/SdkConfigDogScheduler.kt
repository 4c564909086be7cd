package ooOOOoo0.oOOO00

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import java.util.concurrent.TimeUnit

/** Schedules the SDK config watchdog: [scheduleNext] queues its next check. */
class SdkConfigDogScheduler private constructor(private val context: Context) {

    fun scheduleNext() {
        val request = OneTimeWorkRequestBuilder<SdkConfigDogWork>()
            .setInitialDelay(CHECK_INTERVAL_MINUTES, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(SdkConfigDogWork.WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        private const val CHECK_INTERVAL_MINUTES = 30L

        fun of(context: Context): SdkConfigDogScheduler = SdkConfigDogScheduler(context.applicationContext)
    }
}
