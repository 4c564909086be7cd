/*
 * Retrofit download service where @Url takes a full address and @Streaming hands back the body
 * without buffering it whole.
 */
package scenes.data.network.api

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url url: String?): Observable<ResponseBody>
}
