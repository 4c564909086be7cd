/*
 * Reads the cached JSON text for a key from the store's cache file and parses it as a SessionInfo
 * list. It returns null when the text is null or empty, or when parsing throws.
 */
package app.news.data.model.impl

import com.google.gson.reflect.TypeToken
import app.keyboard.files.FileUtils2
import app.share.model.SessionInfo
import com.google.gson.Gson

suspend fun readFromCache(store: News360Impl, key: String): List<SessionInfo>? {
    val cacheFile = store.getCacheFile(key) 
    val content = FileUtils2.readText(cacheFile.path) 
    
    return if (!content.isNullOrEmpty()) {
        // The anonymous TypeToken subclass keeps the generic List<SessionInfo> type that Gson
        // needs at runtime.
        val type = object : TypeToken<List<SessionInfo>>() {}.getType()
        try {
            Gson().fromJson(content, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } else {
        null
    }
}
