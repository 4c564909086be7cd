/*
 * Sets up app startup from a host-supplied ProviderConfig: one path publishes it to a shared
 * navigation holder, the other configures caching, logging and error forwarding. Both paths call
 * createTask separately, so the subclass is asked for its config twice. All resulting state lives
 * in static fields of CacheDirectory, AdLoader and ErrorHooks. Inside initSdk, the logger is run
 * and handed to AdLoader before the error hook is installed.
 */
package app.startup.core

import android.app.Application
import android.content.Context
import app.bootstrap2.CacheDirectory
import app.navigation.service.NavigationServiceHolder
import app.navigation.service.ProviderConfig
import app.sdk.platform.runtime.starter.lifecycle.AppStarter
import app.sdk.platform.runtime.support.logging.AdLoader
import app.sdk.platform.runtime.support.logging.LoggerSetup
import app.sdk.platform.runtime.support.process.ProcessUtils
import app.util.bytes.decode.ByteDecoder
import app.util.text.decode.StringLookup
import errors.hooks.global.ErrorHooks
import errors.hooks.global.ErrorListener
import java.util.concurrent.Callable
import strings.protect.runtime.decoder.StringDecoder

/**
 * SdkInitializer
 *
 * Base application starter meant to be subclassed by the host, which supplies a
 * [ProviderConfig] through [createTask].
 *
 * - [loadConfig] hands the config and its name to the [NavigationServiceHolder] instance.
 * - [initSdk] registers a context provider for [CacheDirectory], runs the [LoggerSetup]
 *   for the current process and installs an [ErrorReporter] that forwards errors to [AdLoader].
 */
abstract class SdkInitializer(application: Application) : AppStarter(application),
    app.intent.dispatch.IntentHandlerProvider {
    /**
     * Runs once per instance, before the property initializers below, because Kotlin runs init
     * blocks and initializers in declaration order.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 221)
    }

    var sourceTag: String = ""
    /**
     * Stays false until initSdk runs. It then holds the enabled flag from that call's config.
     */
    var channelId: Boolean = false

    companion object {
        /**
         * Runs once, when the class is first initialized, before any instance init block.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 11)
        }
    }

    override fun loadConfig() {
        val taskBase = createTask()
        NavigationServiceHolder.defaultHolder.getInstance().apply {
            serviceRef = taskBase
            // Callable.call may throw. Such an exception leaves loadConfig with serviceRef already
            // set.
            defaultTag = taskBase.nameProvider.call()
        }
    }

    override fun attachBaseContext(base: Context) {
        // Decodes before delegating, so it happens ahead of the base class attach logic.
        StringDecoder.decode(byteArrayOf(), 29)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        StringDecoder.decode(byteArrayOf(), 112)
        super.onCreate()
    }

    override fun initSdk() {
        channelId = createTask().enabled

        // The lambda returns application each time it is called.
        CacheDirectory.contextProvider = Callable { application }
        // Both CacheDirectory fields are set before checkMarker is called below.
        CacheDirectory.overridden = channelId

        val processName: String = ProcessUtils.currentProcessName()
        // Part of the process name after the first ':', only when ':' is not its first character
        var safeSuffix = ""
        if (processName.isNotEmpty()) {
            val separatorIndex = processName.indexOf(':')
            // For example, "app:worker" gives index 3 and suffix "worker". ":worker" gives index 0
            // and no suffix. "app" gives -1 and no suffix.
            if (separatorIndex > 0) {
                safeSuffix = processName.substring(separatorIndex + 1)
            }
        }

        val baseTag = StringDecoder.decode(byteArrayOf(), 210)
        // "app:" yields an empty suffix, so it gets the bare baseTag, like a process name with no
        // colon.
        val savedValue: String = if (safeSuffix.isNotEmpty()) {
            val builder = ByteDecoder.newBuilder(baseTag)
            ByteDecoder.appendDecoded(byteArrayOf(), 28, builder, safeSuffix)
        } else {
            baseTag
        }

        val audioIsEnabled = CacheDirectory.checkMarker()
        val loggerSetup = LoggerSetup(
            application,
            savedValue, audioIsEnabled
        )
        // The setup runs before AdLoader receives it.
        loggerSetup.run()
        AdLoader.initTask = loggerSetup
        AdLoader.tag = baseTag
        AdLoader.log(StringDecoder.decode(byteArrayOf(), 203))

        // Installed last, so reported errors reach an AdLoader that already has its setup and tag.
        ErrorHooks.reporter = ErrorReporter()
    }

    abstract fun createTask(): ProviderConfig

    /**
     * Logs the message, or a fallback text when it is null, then logs the exception separately.
     */
    class ErrorReporter : ErrorListener {
        override fun onError(message: String?, exception: Exception) {
            AdLoader.logError(message ?: StringDecoder.decode(byteArrayOf(), 100))
            AdLoader.logException(
                exception,
                StringLookup.decode(byteArrayOf(), 133)
            )
        }
    }
}
