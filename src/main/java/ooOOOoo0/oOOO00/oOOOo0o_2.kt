package ooOOOoo0.oOOO00

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import java.util.concurrent.TimeUnit

/** Schedules the SDK config watchdog (shortened names): [oO0o0oOo] queues its next check. */
class oOOOo0o_2 private constructor(private val context: Context) {

    fun oO0o0oOo() {
        val request = OneTimeWorkRequestBuilder<SdkConfigDogWork>()
            .setInitialDelay(CHECK_INTERVAL_MINUTES, TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(SdkConfigDogWork.WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        private const val CHECK_INTERVAL_MINUTES = 30L

        fun ooOOOoo0(context: Context): oOOOo0o_2 = oOOOo0o_2(context.applicationContext)
    }
}
