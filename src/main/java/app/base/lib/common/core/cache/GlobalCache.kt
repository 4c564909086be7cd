package app.base.lib.common.core.cache

/** Values kept for the whole process by key ([instance] is the one store). */
class GlobalCache private constructor() {
    /** Null for every key: nothing in the tree stores a value here. */
    fun get(key: String): Any? = null

    companion object {
        val instance = GlobalCache()
    }
}
