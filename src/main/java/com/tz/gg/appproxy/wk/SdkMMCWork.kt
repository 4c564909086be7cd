/*
 * Runs a WorkManager job that refreshes settings on a background coroutine and then queues its own
 * next run. startWork passes a shared resolver to CallbackToFutureAdapter, which launches the
 * coroutine. The coroutine logs, updates SettingsHolder when it reports it is due, completes the
 * future with success, and only then calls SyncScheduler.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.log.Logger
import com.proxy.sdk.settings.SettingsHolder
import com.proxy.sdk.settings.schedule.SyncScheduler
import com.strings.codec.text.impl.ByteStringDecoder
import com.strings.codec.text.impl.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class SdkMMCWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {
    companion object {
        init {
            // Decoded results are not used
            StringDecoder.decode(byteArrayOf(), 232)
            StringDecoder.decode(byteArrayOf(), 193)
        }

        /**
         * Builds a new tagged logger on every call.
         */
        private fun createFuture(): Logger.Tagged = Logger.tag(ByteStringDecoder.decode(byteArrayOf(), 7))
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(PeriodicSyncAction)
    }

    private object PeriodicSyncAction : CallbackToFutureAdapter.Resolver<Result> {

        /**
         * The returned Job is not cancelled if the worker is stopped, because GlobalScope ties it
         * to no lifecycle.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            return GlobalScope.launch {
                createFuture().log(ByteStringDecoder.decode(byteArrayOf(), 129))
                if (SettingsHolder.shouldUpdate()) {
                    SettingsHolder.update()
                }
                // Success is reported whether or not an update ran, and an exception thrown above
                // would skip both this and rescheduling.
                completer.set(Result.success())
                // Next run: base delay of 1800 plus a small random jitter
                SyncScheduler.schedule((Math.random() * 14).roundToLong() + 1800L)
            }
        }
    }
}
