/*
 * Lazily builds one Retrofit HotspotService the first time it is accessed. Bodies are parsed with
 * the shared Gson instance, and calls return RxJava 3 Observables subscribed on the io scheduler.
 * The HTTP client comes from HttpClientFactory, and an optional customizer may change the builder
 * before it is built.
 */
package app.hotspot.api

import app.network.client.HttpClientFactory
import app.text.codec.StringDecoder
import common.json.GsonProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HotspotApi {

    val service: HotspotService by lazy {
        val baseUrl = StringDecoder.decode(byteArrayOf(), 14)
        val debug = HttpClientFactory.debug
        // Retrofit expects the base URL to end with a slash
        val normalizedUrl = if (baseUrl.isNotEmpty() && baseUrl[baseUrl.length - 1] != '/') baseUrl + "/" else baseUrl
        val builder = Retrofit.Builder().baseUrl(normalizedUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.client(HttpClientFactory.create(true, true))
        val customizer = HttpClientFactory.builderCustomizer
        // When set, the hook runs after the client and factories are set, so it can replace the
        // client.
        if (customizer != null) {
            customizer.customize(HotspotService::class.java, builder)
        }
        builder.build().create(HotspotService::class.java)
    }
}
