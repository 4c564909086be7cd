/*
 * Retrofit endpoints that fetch the wallpaper and image configurations, each sending the key as
 * the value query parameter and returning an ApiResponse envelope.
 */
package app.media.model

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API Service Interface
 *
 * Defines image-related API methods
 */
interface WallpaperApi {
    @GET("wallCfg/v1")
    suspend fun getWallCfg(
        @Query("value") key: String,
    ): ApiResponse<WallpaperList>

    @GET("imgCfg/v1")
    suspend fun getImgCfg(
        @Query("value") key: String,
    ): ApiResponse<ImageList>
}
