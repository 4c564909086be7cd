package app.hotspot.api

import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O.o00Ooo0_2
import retrofit2.http.GET

interface HotspotService {

    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun getHotspot(): o00Ooo0_2<ApiResponse<HotspotData>>
}
