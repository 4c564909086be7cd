/*
 * Tracks live activities and a foreground/background state through Application lifecycle
 * callbacks. Creation adds an activity to a weak map and destruction removes it, so
 * finishActivities acts only on activities still alive. Start and stop callbacks keep a counter
 * that sets the background flag when it reaches zero, and a resume clears the flag. Tracking
 * begins only after register is called, and the private constructor leaves INSTANCE as the single
 * shared tracker.
 */
package app.startup.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import guard.data.crypto.strings.StringCipher
import java.util.WeakHashMap
import kit.base.core.startup.init.app.AppInitializer
import kit.env.config.flags.RuntimeFlags
import kit.util.text.codec.strings.StringDecoder

/** 追踪 Activity */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    private val lazyLogger by lazy { RuntimeFlags.getDefault() }

    /** Activity 非 0 表示有应用在交互中 */
    private var startedCount = 0

    /** 是否后台 */
    private var inBackground = false

    /** 防止 Activity 内存泄漏 */
    private val activities = WeakHashMap<Activity, String>(16)

    /** 注册当前实现为 Activity 生命周期回调 */
    fun register(application: Application) {
        // 防止重复注册
        application.unregisterActivityLifecycleCallbacks(this)
        // Unregistering first means repeated register calls still leave exactly one registration.
        application.registerActivityLifecycleCallbacks(this)
    }

    /** 结束 Activity */
    fun finishActivities(force: Boolean) {
        // Shadows the field with the map's live key view, so the size logged is the current number
        // of tracked activities.
        val activities = activities.keys
        AppInitializer.getLogger(StringDecoder.decode(byteArrayOf(), 183)).error(
            StringDecoder.decode(byteArrayOf(), 105) + activities.size
        )
        if (activities.isEmpty()) return

        // 拷贝活动
        val activitiesCopy = activities.toList()

        // Iterates a list copy, so entries leaving the weak map during the loop cannot disturb
        // iteration.
        variableReturn@ for (activity in activitiesCopy) {

            // 非强制时，保留属于 IBase 但不属于 IOutApp 的 Activity
            if (!force && activity is IBase && activity !is IOutApp) {
                continue@variableReturn
            }

            AppInitializer.getLogger(StringCipher.decode(byteArrayOf(), 111))
                .info(StringDecoder.decode(byteArrayOf(), 127) + activity.javaClass.name)
            activity.finish()
            // Zero for both animations suppresses the transition of each finishing activity.
            activity.overridePendingTransition(0, 0)
        }

        // The half-second pause below runs only when RuntimeFlags.isEnabled() is true; otherwise
        // the method returns as soon as the finish calls are issued.
        if (!RuntimeFlags.isEnabled()) return

        AppInitializer.getLogger(StringDecoder.decode(byteArrayOf(), 184))
            .error(StringDecoder.decode(byteArrayOf(), 17))

        // 等待 0.5 s
        try {
            // Blocks the calling thread for 500 ms; an interruption just ends the wait early.
            Thread.sleep(500)
        } catch (e: InterruptedException) {
            // 忽略
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities[activity] = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
        // Counts activities started but not yet stopped: with A and B started it is 2, and
        // stopping A leaves 1, still foreground.
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // When the count drops from 1 to 0, inBackground becomes true, and the next resumed
        // activity resets it.
        startedCount--
        if (!inBackground && startedCount == 0) {
            inBackground = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Drops the entry as soon as the activity is destroyed instead of waiting for garbage
        // collection.
        activities.remove(activity)
    }

    private constructor()

    companion object {

        val INSTANCE: ActivityTracker by lazy { ActivityTracker() }
    }
}
