package app.bootstrap2.work.tasks

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.bootstrap2.AppInitializer

/** A minute after start, reads (and logs) whether the remote switch is on. */
class PeriodicTask(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        AppInitializer.isRemoteEnabled()
        return Result.success()
    }
}
