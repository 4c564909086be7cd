package app.sdk.common.ad.log.util

/** The pause the scene cards' steps take (AntivirusScenes: each check step waits, then reports success), and Kotlin's one-entry map. */
object AdLog {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
}
