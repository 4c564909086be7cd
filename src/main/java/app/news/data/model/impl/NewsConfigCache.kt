/*
 * Stores and fetches config text by key. A lazily built UrlService fetches the text from the
 * server, getLocalTtConfig returns a stored copy, and saveTtConfig writes text to a file in the
 * cache directory. getConfigFile names that file by the md5 of the key inside a fixed
 * subdirectory, so one key always maps to one path. The companion holds a shared instance in its
 * lazy INSTANCE.
 */
package app.news.data.model.impl

import app.common.StringDecoder
import app.keyboard.files.AppContextHolder
import app.keyboard.files.FileUtils
import app.keyboard.files.FileUtils2
import app.network.client.ApiClientFactory
import app.network.client.UrlService
import lib.text.ByteStrings2
import java.io.File

class NewsConfigCache {

    /**
     * The service is created on the first read of value, so no client is built until a fetch needs
     * one.
     */
    val apiService: Lazy<UrlService> = lazy {
        ApiClientFactory.createService(
            StringDecoder.decode(
                byteArrayOf(),
                239
            ),
            UrlService::class.java,
            null
        )
    }

    /** The TT config stored for [platformKey], or null when none is stored. */
    suspend fun getLocalTtConfig(platformKey: String): String? = readHistory(this, platformKey)

    /** Fetches the TT config for [platformKey] from the config server; "" on failure. */
    suspend fun fetchTtConfig(platformKey: String): String = TtConfigFetcher(this, platformKey).fetchConfig()

    /** Stores [data] as the TT config of [platformKey]. */
    fun saveTtConfig(data: String, platformKey: String): Boolean = FileUtils2.writeText(getConfigFile(platformKey).path, data)

    companion object {
        val INSTANCE: Lazy<NewsConfigCache> = lazy { NewsConfigCache() }

        init {
            ByteStrings2.decode(
                byteArrayOf(),
                210
            )
        }

        /**
         * 获取配置文件路径
         */
        fun NewsConfigCache.getConfigFile(url: String): File {
            val fileName = FileUtils.instance.md5(url)
            val cacheDir = FileUtils.instance.getCacheDirectory(AppContextHolder.instance.context)
            val configDir = File(cacheDir, StringDecoder.decode(
                    byteArrayOf(),
                    4
                ))
            // Only the path is built here; no directory or file is created.
            return File(configDir, fileName)
        }
    }
}
