package app.base.config

import app.core.kvstore.KvStore

/** Config values by key, as kept in the app's key-value store: the value under a key, or null when none is kept. */
object ConfigProvider {
    fun getValue(key: String): String? = KvStore.getInstance().kvStore.decodeString(key)
}
