/*
 * Builds OkHttp clients and Retrofit services that all share one lazily created Dispatcher, so
 * every client made here draws on the same request queue and thread limits. createService calls
 * createClient, which sets a no-proxy selector, a disk cache, a header interceptor, timeouts and
 * body logging. It then hands the builder to the optional customizer before building. The
 * customizer runs last, so it can override any of these settings. Retrofit then wraps the client
 * with RxJava3 and Gson support.
 */
package app.network.client

import android.os.Build
import app.network.client.adapter.ApiCallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import app.keyboard.files.AppContextHolder
import app.network.common.LogLevel
import app.media.model2.ValueConsumer
import app.logging.info
import app.strings.lookup.table.core.StringLookup
import crypt.strings.codec.primary.ByteStrings
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络API客户端
 * 包含：User-Agent请求头、日志拦截器、协程支持
 */
object ApiClient {

    /**
     * Lazy and shared, so concurrency limits apply across every client built by createClient.
     */
    val dispatcher by lazy {
        Dispatcher()
    }

    init {
        ByteStrings.decode(byteArrayOf(), 20)
    }


    /**
     * ⭐ 创建OkHttp客户端 - 统一管理所有网络配置
     */
    fun createClient(
        customizer: ValueConsumer<OkHttpClient.Builder>?
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .proxySelector(NoProxySelector()) // 不使用代理
        // 缓存配置
        val cacheFile = File(AppContextHolder.context.cacheDir,    // 缓存目录
            StringLookup.decode(byteArrayOf(), 182)) // 缓存文件夹名
        // 10485760 = 10 × 1024 × 1024 bytes, the size limit for cached responses on disk.
        val cache = Cache(cacheFile, 10485760L)
        builder.cache(cache)  // 10MB 缓存

        // 添加拦截器
        builder.addInterceptor(
            HeaderInterceptor(
                "${StringLookup.decode(byteArrayOf(), 75)}${Build.VERSION.SDK_INT};"
            )
        )// User-Agent 附带 SDK 版本
        // Connecting may take 10 seconds, but writes and reads get 300 each to allow slow uploads
        // and downloads once connected.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(300, TimeUnit.SECONDS)
        builder.readTimeout(300, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)

        // Sends each line the interceptor produces to the app logger under a fixed tag.
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                LogLevel.adManager.info(ByteStrings.decode(byteArrayOf(), 120), message)
            }
        })
        // BODY level logs request and response lines, headers and full bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor)

        // 允许外部自定义配置
        customizer?.accept(builder)

        // The customizer has already run, so any timeouts, interceptors or dispatcher it changed
        // take effect in this client.
        return builder.build()
    }

    /**
     * 创建Retrofit服务实例（支持协程）
     * @param baseUrl 基础URL
     * @param service 服务接口类
     * @param customizer 自定义配置
     * @return Retrofit服务实例
     */
    fun <T> createService(
        baseUrl: String,
        service: Class<T>,
        customizer: ValueConsumer<OkHttpClient.Builder>?
    ): T {
        // Each service gets its own new client and cache object, sharing only the dispatcher with
        // others.
        val client = createClient(customizer)
        // Retrofit tries call adapter factories in the order added, so the RxJava3 factory (on the
        // io scheduler) sees each return type first and ApiCallAdapterFactory handles the ones it
        // declines.
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory(null)) 
            .build()

        return retrofit.create(service)
    }

    /**
     * 请求头拦截器
     */
    class HeaderInterceptor(val userAgent: String) :
        Interceptor {
        /**
         * Sets the header named by the decoded key to userAgent, replacing any existing value; an
         * empty userAgent sends the request unchanged.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()

            if (userAgent.isNotEmpty()) {
                val requestBuilder = original.newBuilder()
                requestBuilder.header(ByteStrings.decode(byteArrayOf(), 86), userAgent)
                requestBuilder.method(original.method, original.body)

                val request = requestBuilder.build()
                return chain.proceed(request)
            }
            return chain.proceed(original)
        }
    }

    /**
     * 无代理选择器
     */
    class NoProxySelector : ProxySelector() {
        /**
         * Returns Proxy.NO_PROXY for every URI, so connections go direct and ignore system proxy
         * settings.
         */
        override fun select(uri: URI?): List<Proxy?> {
            return listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
            // 不做任何操作
        }
    }

}
