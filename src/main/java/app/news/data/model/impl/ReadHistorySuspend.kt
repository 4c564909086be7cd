/*
 * Returns the raw text of the config file that the store maps to the given key, without parsing
 * it.
 */
package app.news.data.model.impl

import app.keyboard.files.FileUtils2
import app.news.data.model.impl.NewsConfigCache.Companion.getConfigFile

suspend fun readHistory(store: NewsConfigCache, key: String): String? {
    val configFile = store.getConfigFile(key)
    return FileUtils2.readText(configFile.path)
}
