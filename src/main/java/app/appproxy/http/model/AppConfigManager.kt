package app.appproxy.http.model

import androidx.lifecycle.MutableLiveData
import app.ad.config.model.AdTaskInfo
import app.ad.config.model.NativeAdData2

/** Holds the app configuration once it has been fetched. */
class AppConfigManager {
    var config: Any? = null

    /** The listeners of the config's fetch schedule. */
    val scheduler = ConfigScheduler()

    /** The auto-config response as it arrives ([ConfigFlow.autoConfigFlow] posts it), for those that follow it (the deep-link pool rebuilds from its task list). */
    val autoConfigState = MutableLiveData<ConfigResponse?>()

    /** What the config fetch keeps beside the config. */
    val repository = ConfigRepository()

    companion object {
        val instance by lazy { AppConfigManager() }

        /** The configuration as the pages read it, once fetched (null before). */
        val configFlow by lazy { ConfigFlow() }
    }
}

/** The fetched configuration: the app config and the auto-config response; each null until fetched. */
class ConfigFlow {
    var config: AppConfig? = null
    /** Set by the fetch; its followers ([AppConfigManager.autoConfigState]) get the same answer. */
    var autoConfigFlow: ConfigResponse? = null
        set(value) {
            field = value
            AppConfigManager.instance.autoConfigState.postValue(value)
        }

    /**
     * The config server's client. The tree's client (app.network.interceptor.AppConfigImpl) is out of the build and
     * its server address is a hidden string, so none is set and the requests below answer false.
     */
    var api: ConfigApi? = null

    /** Asks the server for the app-version list; true when it answered. */
    suspend fun requestAppVersions(): Boolean = api?.fetchAppVersions() == true

    /**
     * Fetches the auto config, unless one is already held and [force] is false; a fetched one becomes
     * [autoConfigFlow] and [config] and its time is kept in [ConfigRepository.lastTime]. True when a config is held.
     */
    suspend fun requestConfig(force: Boolean): Boolean {
        if (!force && autoConfigFlow != null) return true
        val response = api?.fetchConfig() ?: return false
        config = response.data
        autoConfigFlow = response
        AppConfigManager.instance.repository.lastTime = System.currentTimeMillis()
        return true
    }
}

/** The config server's requests that [ConfigFlow] makes. */
interface ConfigApi {
    suspend fun fetchAppVersions(): Boolean

    /** The auto config, or null when the server gave none. */
    suspend fun fetchConfig(): ConfigResponse?
}

/** The part of the app config the pages read: which features the token config turns on. */
class AppConfig(var tokenConfig: NativeAdData2? = null) {
    /** The deep-link tasks the config hands out. */
    internal var dataSource: TaskSource? = null
}

/** A config's deep-link tasks. */
internal class TaskSource(var items: List<AdTaskInfo>? = null)

/** The config fetch's record: when the config was last fetched ([lastTime], ms; 0 before the first). */
class ConfigRepository {
    @Volatile
    var lastTime: Long = 0L
}

/** A config response: its data. */
class ConfigResponse(var data: AppConfig? = null)

/** The listeners of the config's schedule (what tells them, a fetch being scheduled, is not in the tree). */
class ConfigScheduler {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners.addIfAbsent(listener)
    }
}
