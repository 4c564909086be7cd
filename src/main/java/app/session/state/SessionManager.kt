package app.session.state

import app.media.Response
import app.share.model.AppInfo
import app.share.model.LifecycleListener
import common.collection.SessionLifecycle
import common.data.prefs.store.SettingsStore
import common.observable.ObservableValue
import common.res.ResIds
import support.util.AdLog

class SessionManager {
    init {
        // Reads the store's float setting; the result is not kept.
        SettingsStore.getInstance().floatSetting
    }

    var active = false
    var ready = true
    var timeoutMillis: Long = 180000
    var concurrency: Int = 1
    var limit: Int = 3
    /** Whether the content feed keeps the content union's ad items (CpuAdLoader drops them when off). */
    var contentEnabled = true
    /** When on, the news lists go without ad slots (FeedLoader.insertItems returns the items as they are). */
    var enabled = false
    /** The tab set whose channels the news cache loads (the source's loadTopics type). */
    var sonTab: Int = 0

    val observers = ObservableValue<Response<AppInfo>>()
    var registry: MutableMap<String, LifecycleListener> = SessionLifecycle()

    /** How the news lists place their ad slots: one after every [FeedConfig.pageSize] items. */
    val feedConfig = FeedConfig()

    fun getHead(): AppInfo? = observers.value?.payload
    fun getEntry(id: String) = registry[id]
    fun register(id: String, listener: LifecycleListener): SessionManager {
        registry[id] = listener
        return this
    }

    companion object {
        private val lazyInstance = AdLog.lazy { SessionManager() }
        fun getInstance() = lazyInstance.value

        /** The session's state, as the news feed reads it. */
        val state: SessionManager
            get() = getInstance()

        /** The news lists' ad-slot spacing of the session. */
        fun config(): FeedConfig = getInstance().feedConfig

        init {
            // Decodes a string when the class loads; the result is not kept.
            ResIds.decode(byteArrayOf(), 230)
        }
    }
}
