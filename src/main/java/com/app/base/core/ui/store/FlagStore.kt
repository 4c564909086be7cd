package com.app.base.core.ui.store

/** Named on/off flags kept for the app's run; the deep-link page sets one before it opens a looked-up route. */
class FlagStore {
    private val flags = HashMap<String, Boolean>()

    fun put(key: String, value: Boolean) {
        synchronized(flags) { flags[key] = value }
    }

    companion object {
        /** The shared store, made by its first user. */
        @JvmStatic
        var instance: FlagStore? = null
    }
}
