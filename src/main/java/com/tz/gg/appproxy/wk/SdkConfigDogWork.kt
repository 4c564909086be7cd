/*
 * Runs as a WorkManager job that checks whether the active proxy configuration has a current
 * entry, a latest remote entry and a backup entry, logging each result and raising an event for
 * each absent one. The work runs in a coroutine; afterwards the job reports success, schedules its
 * next run and sends a completion event, whatever the checks found.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.codec.strings.core.runtime.ByteStringDecoder
import com.codec.strings.core.runtime.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import com.proxy.sdk.core.ProxyConfig
import com.proxy.sdk.core.event.EventSubject
import com.proxy.sdk.core.remote.RemoteSource
import com.sdk.core.common.naming.works.WorkNames
import com.sdk.core.log.store.api.LogStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ooOOOoo0.oOOO00.SdkConfigDogScheduler

internal class SdkConfigDogWork(
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {
    companion object {
        val WORK_NAME: String = WorkNames.configDogName()
        /**
         * The log tag ends with the work name.
         */
        private val WORK_TAG: String = ByteStringDecoder.decrypt(byteArrayOf(), 176) + WORK_NAME
        /**
         * A store is looked up again on each call instead of being held in a field.
         */
        private fun getStore() = LogStore.of(WORK_TAG)
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch {
                val config = ProxyConfig
                // When the configuration is inactive, all three checks are skipped, but the job
                // still succeeds and reschedules.
                if (config.isActive()) {
                    if (config.getCurrent() == null) {
                        getStore().warn(WORK_NAME + StringDecoder.decrypt(byteArrayOf(), 222))
                        EventSubject.onCurrentMissing(0L)
                    } else {
                        getStore().info(WORK_NAME + StringDecoder.decrypt(byteArrayOf(), 129))
                    }
                    // The checks are independent, so one run can report several missing entries.
                    if (RemoteSource.getLatest() == null) {
                        EventSubject.onSourceMissing(3L)
                        getStore().info(StringDecoder.decrypt(byteArrayOf(), 221))
                    }
                    if (config.getBackup() == null) {
                        EventSubject.onBackupMissing(1L)
                        getStore().info(ByteStringDecoder.decrypt(byteArrayOf(), 181))
                    }
                }
                // The future is completed before the follow-up calls below run.
                completer.set(Result.success())
                // Each run schedules its successor, so further checks happen only while runs reach
                // this line.
                SdkConfigDogScheduler.of(applicationContext).scheduleNext()
                EventSubject.onWorkDone(15L)
            }
        }
    }
}
