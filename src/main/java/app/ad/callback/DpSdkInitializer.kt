/*
 * Initializes DPSdk with a config that turns on debug, skips app-log init and registers
 * SdkInitListener, limiting attempts through a shared atomic counter. initSdk parses an optional
 * JSON payload into an InitTask and, if parsing yields one, passes it by reflection to
 * invokeRemoteInit before calling DPSdk.init. Which of two decoded strings DPSdk.init receives
 * depends on whether that step completed. A failure while parsing or invoking is printed and the
 * other string is used. getAccountKey joins the session head's scope with a source string.
 */
package app.ad.callback

import android.content.Context
import app.dp.task.defaults.DefaultInitTask
import dp.sdk.helper.DpSdkHelper
import app.dp.task.model.InitTask
import app.dp.task.parse.TaskParser
import app.logging.error
import app.logging.info
import app.session.state.SessionManager
import app.session.state.SessionTag
import app.strings.builder.ByteDecoder
import app.strings.codec.StringDecoder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import common.observable.ObservableValue2
import common.strings.codec.TextDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger

object DpSdkInitializer {
    @JvmField
    val listenerHolder = ObservableValue2<Boolean>()

    /**
     * Counts calls that passed the cap check, including ones whose init later failed. The check
     * and the increment are separate steps, so two concurrent calls seeing 2 can both proceed.
     */
    @JvmField
    val initAttempts = AtomicInteger(0)

    init {
        StringDecoder.decode(byteArrayOf(), 114)
    }

    @JvmStatic
    fun getAccountKey(source: String?): String? {
        val primary = SessionManager.getInstance().getHead()?.scope

        // Scope and source are joined only when both are non-empty; otherwise the scope alone is
        // returned, so a missing head gives null whatever the source is.
        return if (!primary.isNullOrEmpty() && !source.isNullOrEmpty()) {
            primary + StringDecoder.decode(byteArrayOf(), 25) + source
        } else {
            primary
        }
    }

    @JvmStatic
    fun initSdk(context: Context, payload: String?) {
        // Stop once three attempts have been counted.
        if (initAttempts.get() >= 3) {
            val title = TextDecoder.decode(byteArrayOf(), 201)
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 186))
                .append(initAttempts.get())
            SessionTag.DEFAULT.error(title, ByteDecoder.appendDecoded(byteArrayOf(), 30, builder))
            return
        }
        initAttempts.incrementAndGet()
        val configBuilder = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener.INSTANCE)
        val config = configBuilder.build()
        // Becomes true only after invokeRemoteInit returns without throwing.
        var initialized = false

        // Exceptions from parsing or reflection are caught here, so DPSdk.init is still reached on
        // failure.
        runCatching {
            val task: InitTask?
            if (payload.isNullOrEmpty()) {
                SessionTag.DEFAULT.info(StringDecoder.decode(byteArrayOf(), 45), StringDecoder.decode(byteArrayOf(), 223))
                task = null
            } else {
                task = TaskParser.parse(DpSdkHelper.parseJsonObject(payload))
            }
            if (task != null) {
                invokeRemoteInit(task)
                initialized = true
            } else {
                SessionTag.DEFAULT.info(TextDecoder.decode(byteArrayOf(), 32), TextDecoder.decode(byteArrayOf(), 25))
            }
        }.onFailure { it.printStackTrace() }

        if (initialized) {
            DPSdk.init(context, TextDecoder.decode(byteArrayOf(), 124), config)
        } else {
            DPSdk.init(context, TextDecoder.decode(byteArrayOf(), 100), config)
        }

        // The log reports the state of DefaultInitTask, not of the parsed task.
        val task: InitTask = DefaultInitTask
        SessionTag.DEFAULT.info(StringDecoder.decode(byteArrayOf(), 143), StringDecoder.decode(byteArrayOf(), 201) + initialized + TextDecoder.decode(byteArrayOf(), 236) + task.state)
    }

    // Hands the parsed task to a static method of a class resolved at runtime.
    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun invokeRemoteInit(task: InitTask) {
        val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), 23))
        val method = clazz.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 132), InitTask::class.java)
        // Allows calling a non-public method; the Class object is passed as the receiver, which a
        // static method ignores.
        method.isAccessible = true
        method.invoke(clazz, task)
    }
}
