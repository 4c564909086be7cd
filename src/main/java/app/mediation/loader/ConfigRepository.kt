package app.mediation.loader

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the ad configuration once it has been fetched. */
class ConfigRepository {
    val configFlow = MutableStateFlow<Any?>(null)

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
