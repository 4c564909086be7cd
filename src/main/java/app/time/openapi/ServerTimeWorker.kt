package app.time.openapi

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** Fetches the server's time ([OpenTimeManager.requestServerTime]); retried with back-off until one arrives. */
class ServerTimeWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result =
        if (OpenTimeManager.instance.requestServerTime() > 0) Result.success() else Result.retry()
}
