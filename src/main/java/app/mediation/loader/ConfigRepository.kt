package app.mediation.loader

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the ad configuration once it has been fetched. */
class ConfigRepository {
    val configFlow = MutableStateFlow<Any?>(null)

    /** The fetched config as the phrase page reads it (its [Fetched.data]). */
    val configLiveData: androidx.lifecycle.LiveData<Fetched>
        get() = androidx.lifecycle.MutableLiveData(Fetched(configFlow.value))

    class Fetched(val data: Any?)

    /** The fetched config's ad slots by label, when a config that holds them has been fetched. */
    fun getAdCount(): AdSlots? = configFlow.value as? AdSlots

    /** The slot that [label] names in the fetched config. */
    fun findAdSpace(label: String): AdSlot? = getAdCount()?.getEntry(label, 0)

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
