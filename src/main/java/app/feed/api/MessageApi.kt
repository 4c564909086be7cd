package app.feed.api

import app.feed.model.Article
import app.feed.model.BaseResponse
import app.feed.model.Channel
import app.feed.model.PayloadResponse
import o0oo0o0O.o0O0OoOo.oo00O0o0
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
    ): oo00O0o0<BaseResponse<List<Channel>>>

    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String?
    ): oo00O0o0<PayloadResponse<List<Article>>>

    @GET("qihooApi/v4")
    fun fetchPartnerFeed(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String?
    ): oo00O0o0<PayloadResponse<List<Article>>>
}
