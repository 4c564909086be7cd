package app.news.data.model.impl

import app.common.StringDecoder
import app.keyboard.files.AppContextHolder
import app.keyboard.files.FileUtils
import app.network.client.ApiClientFactory
import app.network.client.UrlService
import lib.text.ByteStrings2
import java.io.File

class NewsConfigCache {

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
            return File(configDir, fileName)
        }
    }
}
