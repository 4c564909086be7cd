/*
 * Provides one shared service whose construction fills the TokenProvider singleton with a session
 * configuration and objects derived from it. A Retrofit client is then built lazily with Gson
 * conversion and an RxJava3 adapter that runs calls on the io scheduler. The token setup in init
 * always finishes before retrofit can be read, because retrofit is only built on first access to
 * the property.
 */
package app.media.model

import app.binder.TokenProvider
import app.binder2.ApiError
import app.binder.result.ResultPayload
import app.binder.session.Session
import app.binder.store.SessionStore
import app.codec.strings.StringDecoder
import app.network.client.HttpClientFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import strings.bytes.ByteStrings2

class WallpaperService {
    companion object {
        /**
         * Synchronized lazy creation keeps a single instance even when several threads ask for it
         * at once.
         */
        val wallpaperService: WallpaperService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WallpaperService() }
    }

    init {
        // Configure the shared token provider
        TokenProvider
            .initialize()
            .apply {
                config =
                    Session(
                        ByteStrings2.decode(byteArrayOf(), 235),
                        ByteStrings2.decode(byteArrayOf(), 131),
                    )
                session = ApiError(config, StringDecoder.decode(byteArrayOf(), 115))
                ResultPayload(config, StringDecoder.decode(byteArrayOf(), 51))
                // ApiError, ResultPayload and SessionStore are all built from the same config, so
                // config must be assigned before them.
                store = SessionStore(config, ByteStrings2.decode(byteArrayOf(), 100))
            }
    }

    val retrofit: Retrofit by lazy {
        val client = HttpClientFactory.create(true, false)
        Retrofit
            .Builder()
            .baseUrl(ByteStrings2.decode(byteArrayOf(), 30))
            .client(client)
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.createWithScheduler(
                    Schedulers.io(),
                ),
            ).addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
