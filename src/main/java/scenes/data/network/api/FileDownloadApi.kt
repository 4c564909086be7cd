package scenes.data.network.api

import okhttp3.ResponseBody
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O.o00Ooo0_2
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url url: String?): o00Ooo0_2<ResponseBody>
}
