package app.cache.prefs

import app.cache.prefs.factory.manager.SceneStoreManager
import java.util.concurrent.Executors

/**
 * Keeps the clean pages' states fresh: [refreshInBackgroundIfNeeded] asks every registered page for its state on
 * a background thread (a page makes its state when first asked), when forced or when the last refresh is older
 * than five minutes (the time after which a page counts as stale again).
 */
class CacheRefresher private constructor() {

    @Volatile
    var lastRefresh = 0L
        private set

    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "cache-refresher").apply { isDaemon = true } }

    fun refreshInBackgroundIfNeeded(force: Boolean): Boolean {
        val now = System.currentTimeMillis()
        if (!force && now - lastRefresh < STALE_AFTER_MS) return false
        lastRefresh = now
        executor.execute {
            for (page in SceneStoreManager.getInstance().stores().values) page.getState()
        }
        return true
    }

    companion object {
        private const val STALE_AFTER_MS = 5 * 60 * 1000L
        private val instance = CacheRefresher()

        @JvmStatic
        fun getInstance(): CacheRefresher = instance
    }
}
