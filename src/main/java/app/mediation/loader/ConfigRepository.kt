package app.mediation.loader

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** Holds the ad configuration once it has been fetched. */
class ConfigRepository {
    val configFlow = MutableStateFlow<Any?>(null)

    /** The fetched config as the phrase page reads it (its [Fetched.data]). */
    val configLiveData: androidx.lifecycle.LiveData<Fetched>
        get() = androidx.lifecycle.MutableLiveData(Fetched(configFlow.value))

    class Fetched(val data: Any?)

    /** A success holding the config once it has been fetched (the splash ad page waits for it). */
    val configData: androidx.lifecycle.LiveData<app.media.model2.Response2<Any>> =
        configFlow.filterNotNull().map { app.media.model2.Response2(0, null, it) }.asLiveData()

    /** The fetched config's ad slots by label, when a config that holds them has been fetched. */
    fun getAdCount(): AdSlots? = configFlow.value as? AdSlots

    /** The slot that [label] names in the fetched config. */
    fun findAdSpace(label: String): AdSlot? = getAdCount()?.getEntry(label, 0)

    /** The fetched ad config's slot entries (by name, type or value), when such a config has been fetched. */
    val config: app.state.entry.EntryList? get() = configFlow.value as? app.state.entry.EntryList

    /** The entries the loader preloads from: the fetched config's. */
    fun primary(): app.state.entry.EntryList? = config

    /** Ads are on while the fetched config holds entries. */
    val enabled: Boolean get() = config?.entries?.isNotEmpty() == true

    /** The show timeout per ad type, in ms, for the types the config sets one for. */
    val timeoutsByType = HashMap<String, Long>()

    /** Request filters: a request that one of them handles is not passed on to a loader. */
    val filters = ArrayList<java.util.function.Function<app.state.entry.Attribute?, Boolean>>()

    /** The slot names preloaded for each thumb style (1, 2, and the default), as the config lists them. */
    val primaryKeys = ArrayList<String>()
    val secondaryKeys = ArrayList<String>()
    val defaultKeys = ArrayList<String>()

    /** The placements, ad types and unit names whose ads a placement loader preloads again once its queue is empty. */
    val placements = HashSet<String>()
    val types = HashSet<String>()
    val unitIds = HashSet<String>()

    val configLoader = ConfigLoader()

    /** The bus config fetch results are posted on: the app's in-process bus. */
    val events: app.bus.AppBus get() = app.bus.AppBus.get()

    /** Hands the loader chain the fetched config: a success holding its entries, or null before a fetch. */
    inner class ConfigLoader {
        fun getConfig(): Result<app.state.entry.EntryList>? = config?.let { Result.success(it) }
    }

    interface AdSlots {
        fun getEntry(label: String, index: Int): AdSlot?
    }

    interface AdSlot {
        val type: String?
    }

    companion object {
        @get:JvmName("lazyInstance") val instance by lazy { ConfigRepository() }

        fun getInstance(): ConfigRepository = instance
    }
}
