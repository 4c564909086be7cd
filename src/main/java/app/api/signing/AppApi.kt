/*
 * Retrofit endpoints, each sending one value query parameter and returning its parsed ApiResponse
 * wrapped in a ResultStream.
 */
package app.api.signing

import app.sdk.core.api.config.AdLoader
import app.ad.config2.ConfigBundle
import app.api.model.ApiResponse
import app.api.model.RequestKey
import reactive.core.ResultStream
import retrofit2.http.GET
import retrofit2.http.Query

interface AppApi {

    @GET("getAppVersions/V1")
    fun getAppVersions(@Query("value") value: String): ResultStream<ApiResponse<List<RequestKey>>>

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root instead of
     * appending it to the base path.
     */
    @GET("/atActive/V1")
    fun getActive(@Query("value") value: String): ResultStream<ApiResponse<AdLoader>>

    @GET("appCfg/v32")
    fun getAppConfig(@Query("value") value: String): ResultStream<ApiResponse<ConfigBundle>>
}
