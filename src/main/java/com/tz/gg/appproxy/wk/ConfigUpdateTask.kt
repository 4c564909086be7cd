/*
 * Runs the online-config refresh for WorkManager through a background coroutine. It checks the
 * feature flag and measures the time since the last recorded update. It then asks check() whether
 * that gap is long enough and, if so, calls SpManager.update(false). Each path shown completes the
 * future with success and then calls Reporter.report.
 */
package com.tz.gg.appproxy.wk

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import com.app.proxy.config.FeatureChecker
import com.app.proxy.config.report.Reporter
import com.app.proxy.config.store.SpManager
import com.app.proxy.config.store.UpdateRecord
import com.base.common.res.text.gen.Strings
import com.guard.text.codec.impl.StringDecoder
import com.guard.text.codec.impl.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

object ConfigUpdateTask : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {
        // attachCompleter returns at once, and the worker's future stays pending until this
        // coroutine calls completer.set.
        GlobalScope.launch(Dispatchers.IO) {
            OlCfgUpdateWork.uniqueWork.d(Strings.startMessage())
            if (!FeatureChecker.isEnabled()) {
                completer.set(ListenableWorker.Result.success())
                Reporter.report(7200L)
                return@launch
            }
            val lastUpdateTime = UpdateRecord.lastUpdateTime()
            // absoluteValue makes a last-update time in the future count as elapsed too: a time
            // recorded 30 minutes ahead of now gives 1,800,000 ms.
            val needUpdate = (System.currentTimeMillis() - lastUpdateTime).absoluteValue.check()
            if (needUpdate) {
                OlCfgUpdateWork.uniqueWork.i(Strings.updateMessage())
                SpManager.update(false)
            }
            completer.set(ListenableWorker.Result.success())
            Reporter.report(7200L)
        }
        return OlCfgUpdateWork.workTag
    }

    // Returns false (and logs why) when the last update is too recent for another one.
    private suspend fun Long.check(): Boolean {
        var result = true
        // The skip window depends on the last upload result. A match with the decoded value needs
        // four hours. Otherwise the window is one hour, and it applies only when a cached config
        // exists.
        when (UpdateRecord.lastUploadSucType()) {
            StringDecoder.decode(byteArrayOf(), 155) -> {
                if (this < OlCfgUpdateWork.fourHoursMillis) {
                    OlCfgUpdateWork.uniqueWork.i(
                        StringDecoder.decode(byteArrayOf(), 136) + this +
                                StringDecoder.decode(byteArrayOf(), 164) + OlCfgUpdateWork.fourHoursMillis + ")"
                    )
                    result = false
                }
            }
            else -> {
                // Example: 40 minutes elapsed with a cached config is skipped, but with no cached
                // config the update runs at once.
                if (SpManager.cachedConfig() != null && this < OlCfgUpdateWork.hourMillis) {
                    OlCfgUpdateWork.uniqueWork.i(
                        StringDecoder.decode(byteArrayOf(), 219) + Strings.skipReason() +
                                StringDecoder.decode(byteArrayOf(), 152) + this +
                                TextDecoder.decode(byteArrayOf(), 113) + OlCfgUpdateWork.hourMillis + ")"
                    )
                    result = false
                }
            }
        }
        return result
    }
}
