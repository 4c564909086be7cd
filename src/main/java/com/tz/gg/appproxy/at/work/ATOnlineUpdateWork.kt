/*
 * A background worker that triggers an update through UpdateManager and then reschedules itself as
 * unique WorkManager work with a growing delay. enqueue replaces any pending request under one
 * fixed name, so only one request waits at a time. retryCount lives in the companion, so it is
 * shared by all runs in the process and starts again at 1 when the process restarts.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import lib.appproxy.core.at.update.guard.UpdateGuard
import lib.appproxy.core.at.update.manager.UpdateManager
import lib.kit.base.core.util.context.AppContext
import lib.kit.base.core.util.log.Logger
import lib.strings.codec.decode.bytes.ByteStringDecoder

class ATOnlineUpdateWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {

        var retryCount = 1

        // Decoded once when the class loads; the result is not kept.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 130)
        }

        //加入队列
        fun enqueue(context: Context, delaySeconds: Long = 15) {
            val request = OneTimeWorkRequestBuilder<ATOnlineUpdateWork>().apply {
                setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            }.build()
            WorkManager.getInstance(context).enqueueUniqueWork(
                ByteStringDecoder.decode(byteArrayOf(), 0),
                ExistingWorkPolicy.REPLACE,
                request
            )
        }

    }

    /**
     * Returns seconds based on retryCount: below 10 gives 60, 10 to 49 gives 120, and 50 or more
     * gives 600. For example, the first successful run raises the count from 1 to 2 and waits 60
     * seconds.
     */
    fun getRetryDelay(): Long {
        return if (retryCount < 10) 60L else if (retryCount < 50) 120L else 10 * 60L
    }

    /**
     * Only the path where the guard is idle and updates are not limited schedules a next run. The
     * busy and limited paths log and return success, which ends the chain.
     */
    override fun doWork(): Result {
        try {
            if (!UpdateGuard.isBusy()) {
                val updateManager = UpdateManager.instance
                if (updateManager.isLimited) {
                    Logger.d(
                        ByteStringDecoder.decode(byteArrayOf(), 221),
                        ByteStringDecoder.decode(byteArrayOf(), 160)
                    )
                } else {
                    updateManager.markUpdated()
                    // The count is raised before getRetryDelay reads it, so the next delay
                    // reflects this run.
                    retryCount++
                    //下次延迟队列
                    enqueue(AppContext.get(), getRetryDelay())
                }
            } else {
                Logger.d(
                    ByteStringDecoder.decode(byteArrayOf(), 53),
                    ByteStringDecoder.decode(byteArrayOf(), 164)
                )
            }
        } catch (e: Exception) {
            val tag = ByteStringDecoder.decode(byteArrayOf(), 176)
            Logger.e(tag, e.stackTraceToString())
            // retry hands rescheduling to WorkManager's own backoff instead of getRetryDelay, and
            // retryCount is not raised.
            return Result.retry()
        }
        return Result.success()
    }

}
