/*
 * Installs a result callback on the shared ApiClient for one permission step. When the client
 * delivers a result, the callback decrements pendingCount and runs onFinished. If the readiness
 * check fails, config and state observers and an InitSdkCoroutine are also bound to the step's
 * callback owner.
 */
package app.splash.ui.fragment

import androidx.lifecycle.lifecycleScope
import app.base.arch.core.ui.task.Task
import app.common.core.report.StepTracker
import app.common.core.report.state.repo.StateRepository
import app.core.util.android.ktx.ext.AdLog
import app.protect.text.codec.impl.StringDecoder
import app.mediation.loader.ConfigRepository
import app.media.model2.ValueConsumer
import app.splash.ui.router.ApiClient
import app.talberio.router.ChangeObserver2
import app.splash.ui.router.ConfigObserver
import app.talberio.router.InitSdkCoroutine
import app.splash.ui.router.trace.TraceLogger
import java.util.concurrent.atomic.AtomicInteger

class CountdownTask(val step: PermissionStep, val pendingCount: AtomicInteger, val onFinished: Runnable) : Task() {

    override fun execute() {
        TraceLogger.instance()
            .log(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 83) + step.label.describe() + StringDecoder.decode(
                    byteArrayOf(),
                    162
                )
            )
        val client: ApiClient = ApiClient.instance
        val host = step.callback

        val consumer = object : ValueConsumer {
            // Each delivery decrements pendingCount once, whatever the value. The value only
            // passes a Boolean? cast, which throws for a non-null value that is not a Boolean.
            override fun accept(granted: Any?) {
                granted as Boolean?
                pendingCount.decrementAndGet()
                onFinished.run()

            }
        }

        // The callback is set before the readiness check, so it is in place on the early-return
        // path too.
        client.resultCallback = consumer
        if (client.checkReady(StringDecoder.decode(byteArrayOf(), 222), false)) {
            return
        }
        // Both observers and the coroutine are tied to host, so they stop when its lifecycle is
        // destroyed.
        ConfigRepository.instance().configData.observe(
            host,
            ChangeObserver2(client)
        )
        StateRepository.instance().stateData.observe(
            host,
            ConfigObserver(client)
        )
        client.job = AdLog.launch(
            host.lifecycleScope,
            null,
            null,
            InitSdkCoroutine(client, null),
            3,
            null
        )
        StringDecoder.decode(byteArrayOf(), 43)
        // This line is reached only when checkReady returned false, so the early return skips this
        // tracking call.
        StepTracker.onStart()
    }
}
