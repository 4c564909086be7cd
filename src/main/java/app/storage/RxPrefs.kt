package app.storage

import app.data.local.cache.store.time.TimestampStore

/** The settings as Rx reads and writes, and the keys built from their parts. */
object RxPrefs {
    @JvmStatic
    fun store(): TimestampStore = TimestampStore.getInstance()

    /** A key made of its parts in order, joined by '_'. */
    @JvmStatic
    fun buildKey(vararg parts: String): String = parts.joinToString("_")
}
