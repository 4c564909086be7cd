package ad.delay.sdk.popup.session.state

import java.util.concurrent.ConcurrentHashMap

/** What the current pop-up session has kept (by key); the pop-up clears it when it hands the user on to its target. */
class SessionState private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    operator fun set(key: String, value: Any) {
        values[key] = value
    }

    operator fun get(key: String): Any? = values[key]

    fun clear() = values.clear()

    companion object {
        private val instance = SessionState()

        @JvmStatic
        fun getInstance() = instance
    }
}
