package app.bootstrap2.work.tasks

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.bootstrap2.task.TaskCenter

/** Runs the start-up jobs queued in the task center (once the start module has scheduled it). */
class StartupTask(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        TaskCenter.start()
        return Result.success()
    }
}
