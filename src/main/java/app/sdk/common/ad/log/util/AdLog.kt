package app.sdk.common.ad.log.util

/** The pause the scene cards' steps take (AntivirusScenes: each check step waits, then reports success). */
object AdLog {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
