package app.base.lib.common.core.cache

import java.util.concurrent.ConcurrentHashMap

/** Values kept for the whole process by key ([instance] is the one store); a key never kept reads null. */
class GlobalCache private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    fun get(key: String): Any? = values[key]

    companion object {
        val instance = GlobalCache()
    }
}
