/*
 * Declares the single GET call; its absolute URL overrides Retrofit's base URL.
 */
package app.hotspot.api

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface HotspotService {

    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun getHotspot(): Observable<ApiResponse<HotspotData>>
}
