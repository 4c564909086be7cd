/*
 * Declares the Retrofit endpoints the feed talks to: one GET returns the channel list and two
 * return article lists, all sharing the lsn, appVer, pid, cha and appid query parameters. Each
 * call returns a Deferred, so the caller awaits the result inside a coroutine.
 */
package app.feed.api

import app.feed.model.Article
import app.feed.model.BaseResponse
import app.feed.model.Channel
import app.feed.model.PayloadResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi {
    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String?
    ): Deferred<BaseResponse<List<Channel>>>

    /**
     * Takes the same parameters as fetchTabs plus ctype, but wraps its articles in a
     * VersionedPayload, so they are read through data?.result.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String?
    ): Deferred<PayloadResponse<List<Article>>>

    /**
     * Uses a different path from the other two calls but returns the same article payload type as
     * fetchMessages.
     */
    @GET("qihooApi/v4")
    fun fetchPartnerFeed(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String?
    ): Deferred<PayloadResponse<List<Article>>>
}
