/*
 * Retrofit interface with a GET call that sends values as a query parameter.
 */
package app.cache.api

import app.cache.api.model.Sentinel
import retrofit2.http.GET
import retrofit2.http.Query

interface CacheApi {
    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") values: String): Sentinel
}
