package app.news.data.model.impl

import app.keyboard.files.FileUtils2
import app.share.model.SessionInfo
import com.google.gson.Gson

/** Keeps a channel's news items as JSON in the source's cache file for [key] (read back by [readFromCache]). */
fun News360WriteToCache(items: List<SessionInfo>, store: News360Impl, key: String): Boolean {
    val cacheFile = store.getCacheFile(key)
    cacheFile.parentFile?.mkdirs()
    return FileUtils2.writeText(cacheFile.path, Gson().toJson(items))
}
