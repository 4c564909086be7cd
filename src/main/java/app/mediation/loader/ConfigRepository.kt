package app.mediation.loader

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the ad configuration once it has been fetched. */
class ConfigRepository {
    val configFlow = MutableStateFlow<Any?>(null)

    companion object {
        val instance by lazy { ConfigRepository() }
    }
}
