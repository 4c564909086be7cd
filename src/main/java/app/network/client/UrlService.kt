/*
 * Retrofit interface that sends a GET to a URL given per call and returns the raw body as a
 * Deferred.
 */
package app.network.client

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit 服务接口
 */
interface UrlService {
    @GET
    fun fetchUrl(@Url url: String): Deferred<ResponseBody>
}
