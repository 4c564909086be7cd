/*
 * Defines the WorkManager worker for the config refresh, plus the names, intervals and logger it
 * shares with ConfigUpdateTask. startWork wraps that resolver in a ListenableFuture, so the work
 * finishes when the task's coroutine sets its result.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.log.Logger
import com.base.common.res.text.gen.Strings
import com.google.common.util.concurrent.ListenableFuture
import com.guard.text.codec.impl.StringDecoder
import java.util.concurrent.TimeUnit

class OlCfgUpdateWork(
    context: Context, parameters: WorkerParameters
) : ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(ConfigUpdateTask)
    }

    companion object {
        internal val workName: String get() = WORK_NAME
        internal val hourMillis: Long get() = HOUR_MILLIS
        internal val fourHoursMillis: Long get() = FOUR_HOURS_MILLIS

        val workTag: String
            get() {
                return workName
            }

        val uniqueWorkName: String
            get() {
                return UNIQUE_WORK_NAME
            }

        // Logger tagged with the unique work name
        val uniqueWork: Logger.Printer
            get() {
                return Logger.tag(uniqueWorkName)
            }

        private val WORK_NAME: String = Strings.workName()

        /**
         * Must stay declared after WORK_NAME, which it reads while the companion object
         * initializes.
         */
        private val UNIQUE_WORK_NAME: String = StringDecoder.decode(byteArrayOf(), 111) + WORK_NAME
        /**
         * These are 3,600,000 ms and 14,400,000 ms, the one-hour and four-hour skip windows that
         * ConfigUpdateTask.check compares elapsed time against.
         */
        private val HOUR_MILLIS = TimeUnit.MINUTES.toMillis(60)
        private val FOUR_HOURS_MILLIS = TimeUnit.HOURS.toMillis(4)
    }
}
