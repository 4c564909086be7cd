/*
 * Reads a per-platform config string through a lazily resolved NewsConfigCache. It tries the local
 * read first and falls back to the fetch call. Each call runs on the IO dispatcher.
 */
package news.config.cache

import app.news.data.model.impl.NewsConfigCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigRepository  {

    /**
     * Resolved on first access and then reused, so every getLocalSource call returns this same
     * instance.
     */
    val sourceLazy = lazy{NewsConfigCache.INSTANCE.value}

    fun getLocalSource(): NewsConfigCache {
        return sourceLazy.value
    }

    // Returns the stored config if present; otherwise fetches it and stores a non-empty result.
    suspend fun getTTConfig(platformKey: String): String? {
        val localSource = getLocalSource()
        val localData = withContext(Dispatchers.IO) {
            localSource.getLocalTtConfig(platformKey)
        }
        if (!localData.isNullOrEmpty()) return localData
        val remoteSource = getLocalSource()
        val remoteData = withContext(Dispatchers.IO) {
            remoteSource.fetchTtConfig(platformKey)
        }
        if (!remoteData.isNullOrEmpty()) {
            val cacheSource = getLocalSource()
            withContext(Dispatchers.IO) {
                cacheSource.saveTtConfig(remoteData, platformKey)
            }
        }

        // Null or empty remote results are returned unchanged and are not saved.
        return remoteData
    }

}
