/*
 * Brings up the app's SDK layer in two stages and counts activity lifecycle events. start()
 * records the SdkApi, registers it and the lifecycle tracker, and parks the heavy work in
 * pendingStart. runPendingStart() later runs that work, which calls startDeferred().
 * startDeferred() does its core setup under the object lock, guarded by initialized, and then
 * wires observers, schedules background tasks and reports launch events. The lazy values, the
 * getters and ActivityTracker all read the shared config field, so anything read through them
 * before start() sees DefaultSdkApi.
 */
package app.bootstrap2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.activity.tracker.ViewFactory
import app.bootstrap2.account.AccountRepository
import app.bootstrap2.config.DefaultSdkApi
import app.bootstrap2.env.EnvSetup
import app.bootstrap2.env.EnvSwitch
import app.bootstrap2.remote.RemoteSwitch
import app.bootstrap2.remote.RemoteSwitchObserver
import app.bootstrap2.report.ReportHandler
import app.bootstrap2.safe.SafeConfigProvider
import app.bootstrap2.safe.SafeResultListener
import app.bootstrap2.task.PrivacyObserver
import app.bootstrap2.task.TaskCenter
import app.bootstrap2.task.UserStateObserver
import app.bootstrap2.work.PollingScheduler
import app.bootstrap2.work.tasks.PeriodicTask
import app.bootstrap2.work.tasks.StartupTask
import app.bootstrap2.work.tasks.SyncTask
import app.crypt.StringCipher
import app.crypt.TextCipher
import app.di.baseAppComponent
import app.h5.core.SdkApi
import app.h5.core.SdkHolder
import app.log.LogLevels
import app.log.Logger
import app.scheduler.TaskScheduler
import app.service.ServiceRegistry
import app.service.plugin.PluginEntry
import app.storage.Prefs
import app.storage.RxPrefs
import app.util.BatteryMonitor
import app.util.DeviceProbe
import com.dn.dg.SafeSDK
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

object AppInitializer {
    @JvmField
    var pendingStart: Runnable? = null

    @Volatile
    @JvmField
    var initialized = false

    @JvmField
    var config: SdkApi = DefaultSdkApi()

    /**
     * Holds the TaskCenter object itself, so first access builds nothing beyond the reference.
     */
    @JvmField
    val taskCenterLazy = lazy {
        TaskCenter
    }

    @JvmField
    val trackerLazy = lazy {
        ActivityTracker()
    }

    init {
        AtomicBoolean(false)
    }

    @JvmField
    var startupState = StartupState()

    @JvmField
    val readyLiveData = MutableLiveData<Boolean>(false)

    @JvmField
    val appNameLazy = lazy {
        config.getAppName()
    }

    @JvmField
    val appVersionLazy = lazy {
        config.getAppVersion()
    }

    // -1 表示尚未计算
    @JvmField
    var channelFlag = -1

    @JvmField
    val cacheSlotsLazy = lazy {
        CacheSlots(config, config.getConfig())
    }

    init {
        StringCipher.decode(byteArrayOf(), 163)
    }

    /**
     * 登记配置与生命周期回调，真正的初始化延后到 [runPendingStart]。
     */
    @JvmStatic
    fun start(context: Context, config: SdkApi, phase: String) {
        // Lifecycle callbacks go to the application, so passing an Activity context still
        // registers them at app level.
        val application = context.applicationContext as Application
        logger().info(StringCipher.decode(byteArrayOf(), 93))
        // This lock pairs with the one in startDeferred(), so the config swap and the pendingStart
        // assignment cannot interleave with the deferred setup.
        synchronized(this) {
            this.config = config
            SdkHolder.register(this.config)
            EventDispatcher.addListener(ReportHandler())
            registerLifecycle(application)
            // The runnable captures the config and phase passed to this call, not whatever
            // this.config holds when it runs.
            pendingStart = Runnable {
                startDeferred(application, config, phase)
            }
        }
    }

    @JvmStatic
    fun startDeferred(
        context: Context,
        config: SdkApi,
        phase: String,
    ) {
        val application = context.applicationContext as Application
        // Cleared before the lock, so even a call that returns early on initialized leaves no
        // pending work behind.
        pendingStart = null

        synchronized(this) {
            if (initialized) {
                return
            }
            initialized = true
            this.config = config
            EventDispatcher.addListener(ReportHandler())
            EventDispatcher.onEvent(TextCipher.decode(byteArrayOf(), 229))
            EnvSetup.setup(this.config)
            this.config.setEnvironment(
                if (EnvSwitch.isTest()) TextCipher.decode(byteArrayOf(), 210)
                else TextCipher.decode(byteArrayOf(), 62)
            )
            this.config.init(application)
            SdkHolder.register(this.config)
            EventDispatcher.onEvent(TextCipher.decode(byteArrayOf(), 218))
            // A failed registration is swallowed and startup continues without the battery
            // receiver.
            runCatching {
                context.registerReceiver(BatteryMonitor.receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            }
            logger().info(StringCipher.decode(byteArrayOf(), 161))
            // This is the first ready signal, and it is posted again after the post-lock setup, so
            // observers may see true twice.
            readyLiveData.postValue(true)
            // The launch count goes up on every initialization, so a stored count of 4 becomes 5.
            val record = PrefsReader.readRecord()
            Prefs.putInt(PrefsReader.PREF_KEY, record.count + 1)
            val launchTime = record.timestamp
            // 启动时间未记录或刚刚记录时，写入当前时间
            if (launchTime < 3000L || abs(System.currentTimeMillis() - launchTime) < 3000L) {
                Prefs.putLong(PrefsReader.TIMESTAMP_KEY, System.currentTimeMillis())
            }
        }

        // From here on the work runs outside the lock, and only the initialized check above keeps
        // it from running twice.
        val componentApp = baseAppComponent.application()
        SafeSDK.init(componentApp, SafeConfigProvider(), SafeResultListener())
        Logger.log(
            StringCipher.decode(byteArrayOf(), 250) +
                (Prefs.getBoolean(StringCipher.decode(byteArrayOf(), 83), false) ||
                    Prefs.getBoolean(StringCipher.decode(byteArrayOf(), 37), false))
        )
        SafeSDK.doCheck()

        // These observeForever observers are never removed here, so they stay for the life of the
        // process.
        AccountRepository.getInstance().stateData.observeForever(UserStateObserver)
        this.config.isAdEnabled().observeForever(PrivacyObserver)
        TaskCenter.start()
        RemoteSwitch.enabledState().observeForever(RemoteSwitchObserver)

        // StartupTask runs once with no delay, PeriodicTask runs once after 60000 ms, and SyncTask
        // repeats every 30000 ms.
        TaskScheduler.scheduleOnce(StartupTask::class.java, TimeUnit.SECONDS.toMillis(0L))
        TaskScheduler.scheduleOnce(PeriodicTask::class.java, TimeUnit.SECONDS.toMillis(60L))
        TaskScheduler.schedulePeriodic(SyncTask::class.java, TimeUnit.SECONDS.toMillis(30L), SchedulePolicy.DEFAULT)

        PollingScheduler.state = DeviceProbe.evaluate(DeviceProbe.collect())
        PollingScheduler.configureDelay(5L)
        PollingScheduler.configureInterval(30L)

        EventDispatcher.onEvent(TextCipher.decode(byteArrayOf(), 89))
        // Calling this again after start() still leaves one registration, because
        // registerLifecycle() removes the tracker before adding it.
        registerLifecycle(application)

        val syncKey = lastSyncKey()
        // Reads the last sync time with -1 as the unset value and passes it with the key to
        // SyncTimeMapper, and completion runs SyncDoneAction.
        RxPrefs.store().getLong(syncKey, -1L)
            .flatMapCompletable(SyncTimeMapper(syncKey))
            .subscribeBy(onComplete = SyncDoneAction)

        val versionKey = versionKey()
        // Writes only when the stored value differs from phase, so launching again with the same
        // phase does not write.
        if (Prefs.getString(versionKey) != phase) {
            Prefs.putString(versionKey, phase)
        }

        (ServiceRegistry.find(StringCipher.decode(byteArrayOf(), 184)) as PluginEntry?)?.doThings()

        readyLiveData.postValue(true)

        // Reads the record again after the count was bumped above, so isFresh() sees this launch's
        // count.
        if (PrefsReader.readRecord().isFresh()) {
            val eventName = TextCipher.decode(byteArrayOf(), 78)
            val params = HashMap<String, String>()
            params[StringCipher.decode(byteArrayOf(), 136)] =
                if (EnvSwitch.isTest()) TextCipher.decode(byteArrayOf(), 108)
                else StringCipher.decode(byteArrayOf(), 193)
            val flagKey = TextCipher.decode(byteArrayOf(), 36)
            var matched = false
            // 反射调用静态方法并比对返回值
            try {
                // Any failure to find, open or call the method is swallowed and leaves matched
                // false, so the event is still broadcast.
                val cls = Class.forName(TextCipher.decode(byteArrayOf(), 173))
                val method = cls.getDeclaredMethod(TextCipher.decode(byteArrayOf(), 175))
                method.isAccessible = true
                // For a static method the receiver passed to invoke is ignored.
                val result = method.invoke(cls)
                // The String is on the left of the comparison, so a null result just gives false.
                matched = TextCipher.decode(byteArrayOf(), 60) == result
            } catch (e: Exception) {
            }
            params[flagKey] =
                if (matched) TextCipher.decode(byteArrayOf(), 0)
                else StringCipher.decode(byteArrayOf(), 181)
            EventDispatcher.broadcast(eventName, params)
        }
    }

    @JvmStatic
    fun runPendingStart() {
        // Reads the field once, so a concurrent clear cannot turn it null between the check and
        // run().
        val pending = pendingStart
        if (pending == null) {
            logger().warn(TextCipher.decode(byteArrayOf(), 237))
            return
        }
        logger().info(TextCipher.decode(byteArrayOf(), 8))
        pending.run()
    }

    /**
     * Reads the same key as startDeferred(), but yields 0 rather than -1 when unset.
     */
    fun lastSyncTime() = RxPrefs.store().getLong(lastSyncKey(), 0L)

    fun getProjectId(): String = config.getProjectId()

    fun registerLifecycle(app: Application) {
        // Unregistering first means the tracker stays registered once however often this runs.
        app.unregisterActivityLifecycleCallbacks(getActivityTracker())
        app.registerActivityLifecycleCallbacks(getActivityTracker())
    }

    fun isRemoteEnabled(): Boolean {
        // A null LiveData value, before the switch has reported, counts as disabled.
        val enabled = RemoteSwitch.enabledState().value == true
        Logger.log(TextCipher.decode(byteArrayOf(), 216) + enabled)
        return enabled
    }

    fun lastSyncKey(): String =
        RxPrefs.buildKey(
            TextCipher.decode(byteArrayOf(), 233),
            TextCipher.decode(byteArrayOf(), 188),
            StringCipher.decode(byteArrayOf(), 127)
        )

    fun getAppKey(): String = config.getAppKey()

    fun getPackageName(): String = config.getPackageName()

    /**
     * The ad-enabled LiveData is null until it gets a value, and that reads as false.
     */
    fun isPrivacyAgreed(): Boolean = config.isAdEnabled().value ?: false

    /** Whether the content tabs are turned off (PrefsFactory's content-tab switch), the name the tab tiles ask it by. */
    fun isRestricted(): Boolean = PrefsFactory.isDisabled()

    fun getOaid(): String = config.getOaid()

    fun cachedState(): String = config.getLsn()

    fun getAppId(): String = config.getAppId()

    fun getDeviceId(): String = config.getDeviceId()

    fun isMarkedChannel(): Boolean {
        // Computed once and cached as 1 or 0, and the channel match ignores case. Two threads
        // racing here both compute the same result.
        if (channelFlag == -1) {
            channelFlag = if (getChannel().equals(
                    TextCipher.decode(byteArrayOf(), 80),
                    true
                )
            ) 1 else 0
        }
        return channelFlag == 1
    }

    fun getChannel(): String = config.getChannel()

    fun logger(): Logger.Tagged = Logger.tag(StringCipher.decode(byteArrayOf(), 24))

    fun versionKey(): String =
        RxPrefs.buildKey(
            TextCipher.decode(byteArrayOf(), 187),
            StringCipher.decode(byteArrayOf(), 128),
            StringCipher.decode(byteArrayOf(), 214)
        )

    fun getActivityTracker(): ActivityTracker = trackerLazy.value

    /**
     * Activity 生命周期追踪器，统计各阶段的 Activity 数量。
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {

        @JvmField
        var lastPausedTime: Long = 0

        /**
         * Weak, so a finished activity can be collected and get() may return null.
         */
        @JvmField
        var currentActivity: WeakReference<Activity>? = null

        @JvmField
        val createdCount = AtomicInteger()

        @JvmField
        val sdkActivityCount = AtomicInteger()

        @JvmField
        val resumedCount = AtomicInteger()

        @JvmField
        val startedCount = AtomicInteger()

        /**
         * Despite its name, it carries resumedCount after each resume or pause, for example 1
         * after the first resume and 0 after its pause.
         */
        @JvmField
        val lastPausedTimeLiveData = MutableLiveData<Int>()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            createdCount.incrementAndGet()
            // ViewFactory activities broadcast an event and are counted here, and
            // onActivityDestroyed() undoes the count with the same check.
            if (activity is ViewFactory) {
                val event = StringCipher.decode(byteArrayOf(), 22)
                val key = StringCipher.decode(byteArrayOf(), 186)
                val value = TextCipher.decode(byteArrayOf(), 90)
                EventDispatcher.broadcast(event, mapOf(key to value))
                sdkActivityCount.incrementAndGet()
            }
            // Each created activity is bound to the config current at that moment, not the one
            // present when the tracker was built.
            config.bindActivity(activity)
            if (LogLevels.isEnabled(1)) {
                Logger.debug(StringCipher.decode(byteArrayOf(), 213) + createdCount.get())
            }
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityResumed(activity: Activity) {
            config.resumeActivity(activity)

            currentActivity = WeakReference(activity)

            // Pairs with the decrement in onActivityPaused(). If the tracker is registered while
            // an activity is already resumed, that activity's pause drives the count below 0.
            val nextId = resumedCount.incrementAndGet()

            lastPausedTimeLiveData.value = nextId
        }

        override fun onActivityPaused(activity: Activity) {
            config.pauseActivity(activity)

            lastPausedTime = System.currentTimeMillis()

            val nextId = resumedCount.decrementAndGet()

            lastPausedTimeLiveData.value = nextId
        }

        override fun onActivityStopped(activity: Activity) {
            // Pairs with the increment in onActivityStarted(), so the value is the number of
            // started activities.
            startedCount.decrementAndGet()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Falls on every destroy, so it tracks how many created activities are still alive.
            createdCount.decrementAndGet()

            if (activity is ViewFactory) {
                sdkActivityCount.decrementAndGet()
            }

            if (LogLevels.isEnabled(1)) {
                Logger.debug(StringCipher.decode(byteArrayOf(), 169) + createdCount.get())
            }
        }

    } // ActivityTracker
}
