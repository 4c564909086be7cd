/*
 * Sets up app startup through the shared StartupRunner and records a first-run timestamp.
 * initialize builds notification options from NavigationServiceHolder, then starts an IO
 * coroutine. That coroutine initializes the runner, resets it depending on the build channel and a
 * stored value, sets the StartupState.initialized flag and starts a service looked up in
 * ServiceRegistry. Unless the current process is skipped, onAppCreate hooks the lifecycle tracker,
 * schedules the runner start and replaces the watch thread when FeatureFlags allow. It also stores
 * a timestamp under the key from preferenceKey. The other callbacks do nothing.
 */
package app.startup

import android.app.Application
import android.content.Context
import app.core.base.common.DebugLog
import app.core.base.common.NavigationHelper
import app.core.base.common.info.BuildInfo
import app.core.base.service.ServiceRegistry
import app.navigation.service.NavigationServiceHolder
import app.state.listen.CacheClearAction
import app.feature.boot.report.ErrorReporter
import app.feature.boot.service.StartableService
import app.feature.boot.state.StartupCallback
import app.feature.boot.state.StartupState
import app.notification.util.Options
import app.guard.StartupRunner
import app.notify.client.callback.impl.NoopListenerHolder
import app.platform.sdk.api.module.init.callbacks.ModuleCallbacks
import app.platform.sdk.api.storage.prefs.LocalStore
import app.platform.sdk.api.storage.prefs.PreferenceStore
import app.platform.sdk.api.util.log.LogSink
import app.platform.sdk.api.util.process.getLoggerKey
import app.platform.sdk.api.util.process.shouldSkip
import app.security.strings.cipher.impl.StringCipher
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import overlay.core.runtime.lifecycle.LifecycleTracker
import overlay.core.runtime.task.RunnerListener
import overlay.core.runtime.task.RunnerStartTask
import overlay.core.runtime.watch.FeatureFlags
import overlay.core.runtime.watch.WatchThread
import text.codec.internal.impl.StringDecoder

class AppStartupInitializer : ModuleCallbacks {
    /**
     * Created on first use, which happens inside the IO coroutine that initialize starts.
     */
    private val logger by lazy {
        LogSink.create(StringDecoder.decode(byteArrayOf(), 211))
    }

    override fun initialize(application: Application, context: Context) {
        val holder = NavigationServiceHolder.getInstance()
        // Lock-screen display and vibration both follow NavigationHelper.isEnabled(), while sound
        // and enabled fall back to false when the holder has no version.
        val options = Options(Options.Builder().apply {
            showOnLockScreen = NavigationHelper.isEnabled()
            vibrate = NavigationHelper.isEnabled()
            autoCancel = true
            sound = holder.version?.debug ?: false
            wakeScreen = true
            timeoutMillis = 3000
            enabled = holder.version?.cacheable ?: false
            listener = NoopListenerHolder(application)
            ongoing = true
        })

        // Uses the version's name provider, and falls back to holder.defaultTag if the version,
        // the provider or its result is null.
        val defaultTag = holder.version?.nameProvider?.call() ?: holder.defaultTag
        // Run the startup work off the main thread
        GlobalScope.launch(Dispatchers.IO) {
            // Runs before the channel check, so every reset below acts on a runner that has
            // already been given these options.
            StartupRunner.Holder.instance.initialize(application, options, StartupCallback(), defaultTag)
            // On a matching channel, a stored 1001 resets but 1000 or a missing key read as 0 does
            // not, while any other channel always resets.
            if (StringDecoder.decode(byteArrayOf(), 167) == BuildInfo.channel()) {
                logger.log(StringDecoder.decode(byteArrayOf(), 11))
                // Reset only once the stored value has passed the threshold
                if (LocalStore.getLong(StringCipher.decode(byteArrayOf(), 191), 0L) > 1000L) {
                    StartupRunner.Holder.instance.reset()
                    logger.log(StringCipher.decode(byteArrayOf(), 172))
                }
            } else {
                logger.log(StringCipher.decode(byteArrayOf(), 203))
                StartupRunner.Holder.instance.reset()
            }
            // compareAndSet only moves the flag from false to true, so a repeat of initialize
            // leaves it true.
            StartupState.initialized.compareAndSet(false, true)
            // A failure in lookup, in the cast to StartableService or in start() is caught and
            // logged with a tag, and the message is empty when the exception has none.
            try {
                (ServiceRegistry.lookup(StringCipher.decode(byteArrayOf(), 111)) as StartableService).start()
            } catch (e: Exception) {
                val tag = StringDecoder.decode(byteArrayOf(), 34)
                val message = e.message ?: ""
                ErrorReporter.logger.error("$tag $message")
            }
        }
    }

    override fun onAppCreate(application: Application) {
        // For a skipped process this returns before any tracker, thread or timestamp work.
        if (shouldSkip(getLoggerKey())) {
            return
        }
        val runner = StartupRunner.Holder.instance
        if (FeatureFlags.enabled) {
            val tracker = LifecycleTracker.Holder.instance
            // Register the tracker with the application only once
            if (!tracker.registered.getAndSet(true)) {
                application.registerActivityLifecycleCallbacks(tracker)
                application.registerComponentCallbacks(tracker)
            }
            // The listener is added on each call, whether or not the registration above happened
            // on this call.
            tracker.listeners.add(RunnerListener(runner))
        }
        if (FeatureFlags.enabled) {
            // The runner start is posted to the runner's handler and runs one second later.
            runner.handler.postDelayed(RunnerStartTask(runner), 1000L)
            val options = runner.options
            // Null runner.options, or options with ongoing false, skip the watch thread, and the
            // options built in initialize set ongoing to true.
            if (options != null && options.ongoing && FeatureFlags.enabled) {
                // Stop the previous watcher before starting a new one
                runner.watchThread?.stopped = true
                val thread = WatchThread()
                // The thread is stored before it starts, so the next call can mark it stopped.
                runner.watchThread = thread
                thread.start()
            }
        }
        // Store the first-run timestamp when none has been saved yet
        PreferenceStore.getInstance().getLong(preferenceKey(), 0L).subscribeBy(onSuccess = {
            if (it <= 0L) {
                // A stored value of 0 or less, including the 0 default for a missing key, counts
                // as no timestamp, so the current time is written and CacheClearAction runs when
                // the write succeeds.
                DebugLog.log(StringCipher.decode(byteArrayOf(), 198))
                PreferenceStore.getInstance()
                    .putLong(preferenceKey(), System.currentTimeMillis())
                    .subscribeBy(onSuccess = CacheClearAction)
            }
        })
    }

    /**
     * Joins three decoded parts into the key that onAppCreate uses for both the read and the
     * write.
     */
    fun preferenceKey(): String {
        return PreferenceStore.buildKey(
            StringDecoder.decode(byteArrayOf(), 223),
            StringDecoder.decode(byteArrayOf(), 23),
            StringCipher.decode(byteArrayOf(), 91)
        )
    }

    override fun onAttachedBase(application: Application) {
    }

    /**
     * Reports a fixed priority of 100 to the module callbacks.
     */
    override fun getPriority(): Int = 100

    override fun onStartup(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun isEnabled(): Boolean = true
}
