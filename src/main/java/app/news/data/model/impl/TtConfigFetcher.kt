/*
 * Fetches the body at url through the cache's lazily built UrlService. Any exception is printed
 * and turns into an empty string.
 */
package app.news.data.model.impl

/**
 * TT 配置获取器
 */
class TtConfigFetcher(
    private val config: NewsConfigCache,
    private val url: String
) {

    /**
     * 获取配置字符串，失败时返回空字符串
     */
    suspend fun fetchConfig(): String {
        return try {
            val responseBody = config.apiService.value.fetchUrl(url).await()
            responseBody.string()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
