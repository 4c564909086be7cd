/*
 * Declares suspending calls that load SessionInfo or AuthPair lists by AuthPair or duration,
 * wrapped in Response2, plus an unwrapped load and a save.
 */
package news.config.cache.api

import app.media.model2.Response2
import app.share.model.AuthPair
import app.share.model.SessionInfo

interface ConfigApi {

    suspend fun loadNewsList(twitterResult: AuthPair, duration: Int): Response2<List<SessionInfo>?>

    suspend fun loadTopics(duration: Int): Response2<List<AuthPair>?>

    suspend fun loadChannels(duration: Int): Response2<List<SessionInfo>?>
    suspend fun loadItems(twitterResult: AuthPair): List<SessionInfo>?

    suspend fun saveItems(twitterResult: AuthPair, gson: List<SessionInfo>?): Boolean
}
