package app.scheduler

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.base.framework.di.core.holder.baseAppComponent
import app.bootstrap2.SchedulePolicy
import java.util.concurrent.TimeUnit

/** Schedules the app's background tasks with WorkManager, each under its class name. */
object TaskScheduler {
    private fun workManager() = WorkManager.getInstance(baseAppComponent.context)

    /** Runs [task] once, [delayMillis] from now (a task of that class already queued is replaced). */
    @JvmStatic
    fun scheduleOnce(task: Class<out ListenableWorker>, delayMillis: Long) {
        val request = OneTimeWorkRequest.Builder(task).setInitialDelay(delayMillis, TimeUnit.MILLISECONDS).build()
        workManager().enqueueUniqueWork(task.name, androidx.work.ExistingWorkPolicy.REPLACE, request)
    }

    /** Runs [task] every [intervalMillis] (WorkManager's least interval is 15 minutes). */
    @JvmStatic
    fun schedulePeriodic(task: Class<out ListenableWorker>, intervalMillis: Long, policy: SchedulePolicy) {
        val request = PeriodicWorkRequest.Builder(task, intervalMillis, TimeUnit.MILLISECONDS).build()
        workManager().enqueueUniquePeriodicWork(task.name, policy.workPolicy, request)
    }
}
