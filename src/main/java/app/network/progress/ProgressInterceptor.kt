/*
 * Wraps every response body passing through the OkHttp chain in a ProgressResponseBody, so reading
 * it reports progress to the listener.
 */
package app.network.progress

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(val listener: ProgressListener) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())
        // Status and headers are kept; only the body is swapped.
        return originalResponse.newBuilder()
            .body(
                ProgressResponseBody(
                    originalResponse.body!!,
                    listener
                )
            )
            .build()
    }

}
