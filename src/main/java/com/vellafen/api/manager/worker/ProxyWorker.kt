package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import core.base.common.log.impl.Logger
import core.base.common.util.ContextProvider
import core.base.common.util.LogUtils
import core.base.common.work.task.Task
import core.security.strings.StringDecoder.Decoders.ByteStringDecoder
import core.security.strings.StringDecoder.Decoders.DecryptHelper

internal class ProxyWorker(
    context: Context, parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        var proxyResult: Result? = null

        var clazzTask: Task? = null

        try {
            val clazz = inputData.getString(ByteStringDecoder.decode(byteArrayOf(), 59))

            if (clazz.isNullOrEmpty()) {
                Logger.warning(
                    tag = DecryptHelper.decode(byteArrayOf(), 249),
                    body = DecryptHelper.decode(byteArrayOf(), 26)
                )
                return proxyResult ?: Result.retry()
            }

            val clazz1: Class<*> = Class.forName(clazz)
            val baseClass = Task::class.java

            if (!baseClass.isAssignableFrom(clazz1)) {
                LogUtils.warning(
                    tag = ByteStringDecoder.decode(byteArrayOf(), 247),
                    body = DecryptHelper.decode(byteArrayOf(), 36) + clazz1 +
                            DecryptHelper.decode(byteArrayOf(), 219)
                )
                return proxyResult ?: Result.retry()
            }

            clazzTask = clazz1.newInstance() as? Task

            if (clazzTask == null) {
                Logger.warning(
                    tag = ByteStringDecoder.decode(byteArrayOf(), 247),
                    body = ByteStringDecoder.decode(byteArrayOf(), 36)
                )
                return proxyResult ?: Result.retry()
            }

            val execute = clazzTask.execute()
            LogUtils.warning(
                tag = ByteStringDecoder.decode(byteArrayOf(), 230),
                body = DecryptHelper.decode(byteArrayOf(), 158) + execute
            )
            clazzTask.onResult(execute)

            proxyResult = if (execute) Result.success() else Result.retry()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // Reschedule the task with its own backoff when it asks for another run
            if (clazzTask != null && clazzTask.shouldReschedule()) {
                val attempt = clazzTask.markAttempt(true)
                val delay = clazzTask.backoffMillis(attempt) + 1L

                schedule(clazzTask::class.java, delay)
            }
        }

        return proxyResult ?: Result.retry()
    }

    companion object {
        fun <T : Task> schedule(clazz: Class<T>, delay: Long) {
            val constraints =
                androidx.work.Constraints.Builder()
                    .build()

            val className = clazz.name

            Logger.warning(
                tag = DecryptHelper.decode(byteArrayOf(), 3),
                body = DecryptHelper.decode(byteArrayOf(), 19) + className +
                        DecryptHelper.decode(byteArrayOf(), 131) + delay
            )

            val dataBuilder = Data.Builder()
            val inputData = dataBuilder.putString(ByteStringDecoder.decode(byteArrayOf(), 1), className).build()

            val oneTimeWorkRequestBuilder = OneTimeWorkRequestBuilder<ProxyWorker>()
            oneTimeWorkRequestBuilder.setConstraints(constraints)
            oneTimeWorkRequestBuilder.setInitialDelay(delay, TimeUnit.MILLISECONDS)
            oneTimeWorkRequestBuilder.setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10000L,
                TimeUnit.SECONDS
            )
            oneTimeWorkRequestBuilder.setInputData(inputData)

            WorkManager.getInstance(ContextProvider.instance()).enqueueUniqueWork(
                className,
                ExistingWorkPolicy.REPLACE,
                oneTimeWorkRequestBuilder.build()
            )
        }

        fun <T : Task> cancel(clazz: Class<T>) {
            val className = clazz.name
            Logger.warning(
                tag = DecryptHelper.decode(byteArrayOf(), 62),
                body = ByteStringDecoder.decode(byteArrayOf(), 72) + className
            )

            WorkManager.getInstance(ContextProvider.instance()).cancelUniqueWork(className)
        }
    }
}
