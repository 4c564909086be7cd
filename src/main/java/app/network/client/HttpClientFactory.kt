package app.network.client

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/** Makes the OkHttp clients of the app's Retrofit services; [builderCustomizer] may adjust each service's builder. */
object HttpClientFactory {
    /** Logs request lines when on. */
    var debug: Boolean = false

    var builderCustomizer: BuilderCustomizer? = null

    fun interface BuilderCustomizer {
        fun customize(service: Class<*>, builder: Retrofit.Builder)
    }

    fun create(retry: Boolean, log: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(retry)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
        if (log && debug) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        }
        return builder.build()
    }
}
