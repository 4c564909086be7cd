/*
 * Runs a splash screen as a fixed chain of startup steps on the lifecycle coroutine scope, then
 * closes itself with a fade. onCreate sets up the system bars, restores stateText, ties a network
 * observer to the lifecycle, blocks back presses, and queues five steps into a StepRunner:
 * agreement, permissions, the pre-route decision, a pass-through step and a scene gate. Each step
 * suspends until one of its callbacks resumes the continuation with a Boolean. The final step
 * reports an event and calls route(). stateText is kept across recreation through
 * onSaveInstanceState and the Bundle read in onCreate.
 */
package app.splash.ui.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.common.base.EventReporter
import app.core.common.base.PermissionMode
import app.core.common.base.config.ConfigRepo
import app.ad.config2.ConfigStore
import app.bootstrap2.PrefsFactory
import app.util.Stopwatch
import app.core.common.flow.host.RouterHost
import app.core.common.ui.window.bars.SystemBarHelper
import app.device.info.check.DeviceCheck
import app.lib.framework.kit.base.activity.AppComponentHolder
import app.lib.framework.kit.base.activity.BaseActivity
import app.lib.framework.kit.base.helper.StepRunner
import app.lib.framework.kit.base.helper.addStep
import app.lib.framework.kit.diag.trail.Breadcrumbs
import app.lib.framework.kit.storage.kv.local.FlagStore
import app.res.text.table.lookup.StringLookup
import app.splash.scene.core.gate.SceneGate
import app.talberio.router.PermissionRequester
import app.splash.ui.timing.clock.LaunchClock
import com.qq.e.base.IStart
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import app.network.NetworkStateReceiver
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

open class SplashActivity : BaseActivity(), IStart {
    /**
     * Created on first access of value, scoped to this activity's ViewModelStore; the scene-gate
     * step reads value to force creation before presenting.
     */
    val lazyComponent: Lazy<WebService> = lazy {
        ViewModelProvider(this)[WebService::class.java]
    }

    /**
     * Starts from a lookup; onCreate replaces it only with a non-empty saved string, and
     * onSaveInstanceState writes it back.
     */
    var stateText: String = StringLookup.lookup(byteArrayOf(), 124)

    companion object {
        init {
            // 类加载时调用一次
            StringLookup.lookup(byteArrayOf(), 56)
        }
    }

    override fun onAdClosed() {}

    fun requiredPermissions(): Array<String> {
        return if (PermissionMode.isSkipped()) arrayOf()
        else arrayOf()
    }

    /* ================= 路由 ================= */

    /**
     * 当前触发路由，无法路由时返回 -1
     */
    fun route(): Int {
        // The current activity comes from AppComponentHolder; only when it is a RouterHost is its
        // interceptor asked to accept the route for this activity, with null as the second
        // argument.
        PermissionRequester.logger().info(o0O0OoOo.oOO0oo0O(byteArrayOf(), 58))
        val routerHost = AppComponentHolder.baseAppComponent.getActivity() as? RouterHost
        return if (routerHost != null) routerHost.getInterceptor().acceptRoute(this, null) else -1
    }

    /* ================= Activity ================= */

    override fun onCreate(savedInstanceState: Bundle?) {
        // The boolean passed to SystemBarHelper follows the PrefsFactory check, and this setup
        // runs before super.onCreate.
        if (PrefsFactory.isReviewMode()) {
            SystemBarHelper.setup(this, false)
        } else {
            SystemBarHelper.setup(this, true)
        }
        o0O0OoOo.oOO0oo0O(byteArrayOf(), 247)

        super.onCreate(savedInstanceState)

        // A null or empty saved value leaves the default stateText in place.
        if (savedInstanceState != null) {
            val saved = savedInstanceState.getString(o0O0OoOo.oOO0oo0O(byteArrayOf(), 118))
            if (saved != null && saved.length > 0) {
                stateText = saved
            }
        }
        // 读取配置单例
        ConfigRepo
        // This flag is written as false on every creation, including recreation after a
        // configuration change.
        FlagStore.put(StringLookup.lookup(byteArrayOf(), 141), false)
        val networkObserver = NetworkStateReceiver(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 40), object : NetworkStateReceiver.Callback2 {
                override fun onNetworkStateChanged(state: String) {
                }
            }
        )
        // The callback ignores state changes, so the observer only follows this activity's
        // lifecycle.
        networkObserver.observeLifecycle(this)
        Breadcrumbs.add(o0O0OoOo.oOO0oo0O(byteArrayOf(), 21))
        //上报事件
        EventReporter.report(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 190),
            mapOf(StringLookup.lookup(byteArrayOf(), 7) to o0O0OoOo.oOO0oo0O(byteArrayOf(), 3))
        )
        // The callback is enabled from construction, so back presses reach BackPressCallback from
        // the first frame.
        onBackPressedDispatcher.addCallback(BackPressCallback())

        val scope = lifecycleScope
        val runner = StepRunner(null)
        // 步骤结束或中断时关闭启动页
        val finishPage = Runnable {
            finish()
            // Applied after finish() so the closing splash fades instead of using the default exit
            // animation.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        runner.onComplete = finishPage
        runner.onCancel = finishPage
        // Started before any step runs, so each step's log line shows milliseconds since the chain
        // began.
        val stopwatch = Stopwatch()
        stopwatch.start()

        // 协议确认
        addStep(this, runner) { cont ->
            PermissionRequester.logger().info(
                StringLookup.lookup(byteArrayOf(), 244) + stopwatch.elapsed() + o0O0OoOo.oOO0oo0O(byteArrayOf(), 135)
            )
            val onResult = Consumer<Boolean> { cont.resume(it) }
            // The request counter is reset before the agreement step, so each launch counts its
            // requests from zero.
            PermissionRequester.requestCount = 0
            // Three cases: a channel without the looked-up substring continues at once; otherwise,
            // if LaunchClock shows more than 1000 ms (for example 1500), the dialog is skipped; at
            // 800 ms the agreement dialog is shown and its answer resumes the step.
            if (!PrefsFactory.channel().contains(StringLookup.lookup(byteArrayOf(), 206))) {
                onResult.accept(true)
            } else if (LaunchClock.get().elapsed() > 1000L) {
                PermissionRequester.logger().info(StringLookup.lookup(byteArrayOf(), 216))
                onResult.accept(true)
            } else {
                PermissionRequester.showAgreement(this, onResult)
            }
        }

        // 权限申请
        addStep(this, runner) { cont ->
            PermissionRequester.logger().info(
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 146) + stopwatch.elapsed() + StringLookup.lookup(byteArrayOf(), 105)
            )
            // Both permission callbacks share this counter: getAndSet(0) returns 2 to the first
            // caller and 0 to the second, so cont.resume runs once, since resuming a continuation
            // twice throws IllegalStateException.
            val pending = AtomicInteger(2)
            // 只继续一次，无论哪个回调先到
            val resumeStep = Runnable {
                if (pending.getAndSet(0) > 0) cont.resume(true)
            }
            PermissionRequester.requestPermissions(
                this, requiredPermissions(),
                { resumeStep.run() },
                { resumeStep.run() }
            )
        }

        // 预路由，结果为 -1 时继续后续步骤
        addStep(this, runner) { cont ->
            EventReporter.report(
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 33),
                mapOf(StringLookup.lookup(byteArrayOf(), 149) to o0O0OoOo.oOO0oo0O(byteArrayOf(), 51))
            )
            // Only code -1 resumes with true; any other code, such as 0, resumes with false.
            val onRouted = Consumer<Int> { code -> cont.resume(code == -1) }
            // When the PrefsFactory check holds, no interceptor is consulted and -1 is fed
            // straight in.
            if (PrefsFactory.isReviewMode()) {
                PermissionRequester.logger().info(o0O0OoOo.oOO0oo0O(byteArrayOf(), 77))
                onRouted.accept(-1)
            } else {
                // Safe calls turn a missing config or bundle into a null flag, which takes the
                // device-check branch below.
                val flag = ConfigStore.current()?.bundle()?.routeFlag()
                var shouldRoute = false
                // With no flag, routing happens only on a matching vendor or model; with a flag,
                // only when it equals the looked-up value.
                if (flag.isNullOrEmpty()) {
                    PermissionRequester.logger().warn(StringLookup.lookup(byteArrayOf(), 201))
                    if (DeviceCheck.matchesVendor() || DeviceCheck.matchesModel()) {
                        shouldRoute = true
                    }
                } else {
                    shouldRoute = flag == StringLookup.lookup(byteArrayOf(), 176)
                }
                // Stays -1 when routing is off or no RouterHost is found, so the step resumes
                // true.
                var code = -1
                if (shouldRoute) {
                    val routerHost = AppComponentHolder.baseAppComponent.getActivity() as? RouterHost
                    if (routerHost != null) {
                        code = routerHost.getInterceptor().preRoute(this, null)
                    }
                } else {
                    PermissionRequester.logger().info(o0O0OoOo.oOO0oo0O(byteArrayOf(), 234))
                }
                // A 0 result is delivered from a new coroutine on lifecycleScope rather than
                // inline from the preRoute call path; other codes resume directly.
                if (code == 0) {
                    lifecycleScope.launch { onRouted.accept(code) }
                } else {
                    onRouted.accept(code)
                }
            }
        }

        // Resumes true immediately and does no other work.
        addStep(this, runner) { cont ->
            cont.resume(true)
        }

        addStep(this, runner) { cont ->
            EventReporter.report(
                StringLookup.lookup(byteArrayOf(), 21),
                mapOf(StringLookup.lookup(byteArrayOf(), 114) to o0O0OoOo.oOO0oo0O(byteArrayOf(), 83))
            )
            PermissionRequester.logger().debug(
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 201) + stopwatch.elapsed() + StringLookup.lookup(byteArrayOf(), 198)
            )
            // 先创建 ViewModel
            lazyComponent.value
            val onResult = Consumer<Boolean> { cont.resume(it) }
            val key = o0O0OoOo.oOO0oo0O(byteArrayOf(), 182)
            // Either branch resumes true: a disabled key is marked handled first, an enabled key
            // resumes only when the presented scene calls back.
            if (!SceneGate.get().isEnabled(key)) {
                SceneGate.get().markHandled(key)
                onResult.accept(true)
            } else {
                SceneGate.get().present(key, this, this, { onResult.accept(true) })
            }
        }

        // 所有步骤完成后路由
        runner.setFinalStep(object : StepRunner.Step() {
            // Returns true whatever route() yields; its result is discarded here.
            override suspend fun run(): Boolean {
                EventReporter.report(
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 164),
                    mapOf(StringLookup.lookup(byteArrayOf(), 241) to StringLookup.lookup(byteArrayOf(), 91))
                )
                PermissionRequester.logger().debug(
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 53) + stopwatch.elapsed() + o0O0OoOo.oOO0oo0O(byteArrayOf(), 237)
                )
                route()
                return true
            }
        })
        // Launched on lifecycleScope, so the suspended chain is cancelled when the activity is
        // destroyed.
        scope.launch {
            runner.execute()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The event is reported after super.onDestroy has run.
        EventReporter.report(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 163),
            mapOf(StringLookup.lookup(byteArrayOf(), 111) to o0O0OoOo.oOO0oo0O(byteArrayOf(), 101))
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this string back when the activity is recreated.
        outState.putString(StringLookup.lookup(byteArrayOf(), 25), stateText)
    }

    // 启动页屏蔽返回键
    inner class BackPressCallback : OnBackPressedCallback(true) {
        /**
         * An enabled callback with an empty body consumes each back press, so the dispatcher's
         * default finish never runs.
         */
        override fun handleOnBackPressed() {
        }
    }
}
