/*
 * Runs as a WorkManager worker that may first trigger a settings refresh, then waits and polls the
 * shared config state held by SettingsHolder. startWork hands back a future at once, and a
 * coroutine completes it later. checkConfigState turns the state into a code that the polling loop
 * reads. The outcome picks the delay passed to the next config request.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.tz.gg.appproxy.AppCfgState
import core.app.config.state.SettingsHolder
import core.app.config.state.work.SdkConfigRequestWorkService
import core.crypto.text.decode.bytes.ByteStringDecoder
import core.util.base.log.impl.tag.LogFactory
import core.util.base.text.res.strings.StringTable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SdkConfigUpdateWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    companion object {
        val name: String = StringTable.workName()
        private val logTag = "${ByteStringDecoder.decode(byteArrayOf(), 241)}$name"
        private val store: LogFactory.Logger
            get() = LogFactory.tag(logTag)
    }


    /**
     * No polling happens on the calling thread. The refresh is started before polling begins so
     * that the state has time to settle.
     */
    override fun startWork() = CallbackToFutureAdapter.getFuture<ListenableWorker.Result> { completer ->
        if (SettingsHolder.needsRefresh()) {
            SettingsHolder.getLogger().info(StringTable.refreshMessage())
            SettingsHolder.refresh()
        }
        GlobalScope.launch {
            // There is a fixed 10 s wait and then at most ten 1 s polls. A settled state is seen
            // within about 20 s, or resultCode stays -1.
            delay(10_000L)
            var retry = 10
            var resultCode = -1
            // Poll the config state once per second, at most ten times
            while (retry > 0) {
                delay(1_000L)
                // Cancellation or a stopped worker ends polling early, and the last resultCode
                // then goes to the else branch.
                if (!isActive || isStopped) break
                resultCode = checkConfigState()
                if (resultCode != -1) break
                retry -= 1
            }
            store.debug("${ByteStringDecoder.decode(byteArrayOf(), 83)}$retry")
            if (resultCode == 0) {
                completer.set(ListenableWorker.Result.success())

                store.info(StringTable.successMessage())
                SdkConfigRequestWorkService.execute(3_600L)
            } else {
                completer.set(ListenableWorker.Result.success())
                store.error("${StringTable.failureMessage()}${ByteStringDecoder.decode(byteArrayOf(), 172)}$resultCode)")
                // A failure or timeout reschedules with 15 when no cached config exists, and with
                // 1800 otherwise, so a missing config is asked for again sooner.
                SdkConfigRequestWorkService.execute(if (SettingsHolder.getCachedConfig() == null) 15L else 30 * 60L)
            }
        }
    }

    override fun onStopped() {
        super.onStopped()
    }

    // 1 = failed, 0 = succeeded, -1 = not settled yet
    private fun checkConfigState(): Int {
        val state: AppCfgState = SettingsHolder.getCfgState()
        // Failure is checked first, so a state that reports both failure and success counts as
        // failed.
        return when {
            state.isFailure() -> 1
            state.isSuccess() -> 0
            else -> -1
        }
    }
}
