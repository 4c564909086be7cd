package app.bootstrap2.work.tasks

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.bootstrap2.AppInitializer
import app.storage.RxPrefs

/** Records the time of each sync under the start module's last-sync key. */
class SyncTask(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val written = RxPrefs.store().putLong(AppInitializer.lastSyncKey(), System.currentTimeMillis()).blockingGet()
        return if (written) Result.success() else Result.retry()
    }
}
