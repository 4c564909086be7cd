/*
 * Fetches signed data through a Retrofit AppApi and keeps Gson JSON copies of responses in
 * preferences. The API service is built lazily on first use and then shared by every network
 * method. Each suspend method moves to Dispatchers.IO. Network calls turn any exception into an
 * ApiResponse with code -1 instead of throwing. getConfig signs its request by hand, then
 * broadcasts events that differ by outcome and exception type. The save and read methods write and
 * restore whole responses, with a typed TypeToken for deserializing.
 */
package app.network.interceptor

import android.net.ParseException
import app.ad.config2.AdLoader
import app.ad.config2.ApiException
import app.ad.config2.ConfigBundle
import app.api.model.ApiResponse
import app.api.model.RequestKey
import app.api.signing.AppApi
import app.api.signing.RequestSigner
import app.appproxy.http.model.NetworkApi
import app.bootstrap2.AppInitializer
import app.bootstrap2.CacheDirectory
import app.ad.config.model.StringDecoder
import app.bootstrap2.EventDispatcher
import app.process.ProcessConfigKt
import app.ad.config2.QueryParser
import app.ad.config.model.FieldNameTranslator
import app.ad.config.model.ByteDecoder
import app.ad.config.model.ResIds
import app.common.storage.prefs.PreferenceHelper
import app.network.client.ApiClientFactory
import app.core.net.client.adapter.AppCallAdapterFactory
import app.runtime.env.info.AppEnvironment
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stats.event.params.util.eventParamsOf

class AppConfigImpl : NetworkApi {
    /**
     * Kotlin's default lazy is synchronized, so the OkHttp client, Gson and Retrofit are built
     * once, on first access, even if several coroutines call at the same time. Retrofit tries call
     * adapter factories in the order they were added, so the RxJava3 factory gets first pick and
     * AppCallAdapterFactory only handles return types it declines.
     */
    private val apiServiceLazy = lazy {
        Retrofit.Builder()
            .client(ApiClientFactory.createClient(ClientOptions.DEFAULT))
            .baseUrl(ResIds.ByteStrings2(byteArrayOf(), 175))
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(
                GsonConverterFactory.create(
                    Gson().newBuilder().setFieldNamingStrategy(FieldNameTranslator()).create()
                )
            )
            .addCallAdapterFactory(AppCallAdapterFactory(null))
            .build()
            .create(AppApi::class.java)
    }

    private val apiService: AppApi get() = apiServiceLazy.value

    /**
     * The collected parameters are signed in one step and passed as the only argument. Any
     * failure, network or parsing, becomes code -1 with the exception message; a null message
     * becomes the text "null" through toString().
     */
    override suspend fun fetchPages(): ApiResponse<List<RequestKey>> = withContext(Dispatchers.IO) {
        val result = RequestSigner.sign(RequestSigner.collectParams())
        try {
            apiService.getAppVersions(result).await()
        } catch (e: Exception) {
            ApiResponse(code = -1, message = e.message.toString())
        }
    }

    override suspend fun fetchConfig(): ApiResponse<AdLoader> = withContext(Dispatchers.IO) {
        val params = RequestSigner.collectParams()
        // The return values of this call and the next are discarded, so only their side effects
        // matter here.
        StringDecoder.decode(byteArrayOf(), 211)
        AppEnvironment.current()
        val result = RequestSigner.sign(params)
        try {
            apiService.getActive(result).await()
        } catch (e: Exception) {
            ApiResponse(code = -1, message = e.message.toString())
        }
    }


    /**
     * Returns null in two cases: when nothing non-empty is stored, or when the stored JSON cannot
     * be parsed. Callers cannot tell these two cases apart.
     */
    override suspend fun fetchProfile(): ApiResponse<AdLoader>? =
        withContext(Dispatchers.IO) {
            val value = PreferenceHelper.getString(
                StringDecoder.decode(
                    byteArrayOf(),
                    138
                )
            )
            if (value.isEmpty()) {
                return@withContext null
            }
            // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds
            // AdLoader objects for data instead of generic maps.
            val type = object : TypeToken<ApiResponse<AdLoader>>() {}.type
            try {
                Gson().fromJson<ApiResponse<AdLoader>>(
                    value,
                    type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }


    /**
     * Returns true only after the JSON has been written. A serialization exception leaves json
     * null, and isNullOrEmpty treats that the same as an empty string.
     */
    override suspend fun saveProfile(value: ApiResponse<AdLoader>): Boolean = withContext(Dispatchers.IO) {
        val json = try {
            Gson().toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (json.isNullOrEmpty()) {
            return@withContext false
        }

        PreferenceHelper.putString(ResIds.ByteStrings2(byteArrayOf(), 112), json)
        return@withContext true
    }

    override suspend fun getConfig(): ApiResponse<ConfigBundle> =
        withContext(Dispatchers.IO) {

            val params = RequestSigner.collectParams()
            // The values computed on this line and in the branch below are discarded. Only the
            // CacheDirectory.checkMarker() call itself runs for its effect.
            ResIds.ByteStrings2(byteArrayOf(), 141)
            if (CacheDirectory.checkMarker()) {
                ResIds.ByteStrings2(byteArrayOf(), 1)
            } else {
                StringDecoder.decode(byteArrayOf(), 136)
            }
            // Despite its name, userId is the Boolean from isFeatureEnabled(). Further down it
            // picks which value goes with the extra parameter.
            val userId = ProcessConfigKt.isFeatureEnabled()

            // Sorting by key first makes the signature independent of the order in which
            // parameters were collected. It must happen before the join below, and before the
            // signature pair is added, so the signature never hashes itself.
            params.sortWith(RequestSigner.keyComparator)
            val appToken = AppInitializer.config
            // The string to hash is the joined sorted parameters, then a fixed piece, then the app
            // key from AppInitializer.config.
            val sign = ByteDecoder.newBuilder(
                RequestSigner.joinNonEmpty(
                    params
                )
            )
                .append(
                    ResIds.ByteStrings2(
                        byteArrayOf(),
                        41
                    )
                )
                .append(appToken.getAppKey())
                .toString()
            // MD5 hex always gives 32 lowercase hex characters, whatever the input length.
            val signature = sign.encodeUtf8().md5().hex()
            params.add(Pair(StringDecoder.decode(byteArrayOf(), 122), signature))
            params.add(
                Pair(
                    StringDecoder.decode(byteArrayOf(), 211),
                    userId.let {
                        if (it) StringDecoder.decode(byteArrayOf(), 174)
                        else ResIds.ByteStrings2(byteArrayOf(), 20)
                    })
            )
            // The full list, including the signature and the flag-dependent pair, is joined again
            // and Base64-encoded. That single string is the whole request argument.
            val result = RequestSigner.joinNonEmpty(params).encodeUtf8().base64()
            try {
                EventDispatcher.onEvent(
                    ResIds.ByteStrings2(
                        byteArrayOf(),
                        206
                    )
                )
                // Three outcomes follow. Non-null data returns at once with no broadcast.
                // Otherwise a response that passes hasStatus() broadcasts one event. Anything else
                // broadcasts a different event. The same response object is returned in all three
                // cases.
                val resultByException = apiService.getAppConfig(result).await()
                resultByException.data?.let {
                    return@withContext resultByException
                }
                resultByException.takeIf {
                    it.hasStatus()
                }?.let {
                    EventDispatcher.broadcast(
                        ResIds.ByteStrings2(
                            byteArrayOf(),
                            76
                        ),
                        QueryParser.parseQuery(StringDecoder.decode(byteArrayOf(), 82))
                    )
                    return@withContext it
                }
                EventDispatcher.broadcast(
                    ResIds.ByteStrings2(
                        byteArrayOf(),
                        35
                    ),
                    QueryParser.parseQuery(StringDecoder.decode(byteArrayOf(), 57))
                )
                resultByException
            } catch (e: Exception) {
                // event name kept as an inline xor-chained byte array
                val nameBytes = byteArrayOf()
                for (i in nameBytes.size - 1 downTo 1) {
                    nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
                }
                nameBytes[0] = (nameBytes[0].toInt() xor 60).toByte()
                val eventName = String(nameBytes, Charsets.UTF_8)
                // The first matching branch wins. An exception type that matches none of the
                // listed types falls to else, which sends its own fixed pair. An HttpException is
                // the only case whose parameter carries a runtime value, its status code, for
                // example "500".
                val eventParams = when (e) {
                    is HttpException -> eventParamsOf(
                        Pair(ResIds.ByteStrings2(byteArrayOf(), 47), e.code().toString())
                    )
                    is JsonParseException -> eventParamsOf(
                        Pair(ResIds.ByteStrings2(byteArrayOf(), 60), ResIds.ByteStrings2(byteArrayOf(), 252))
                    )
                    is JSONException -> eventParamsOf(
                        Pair(StringDecoder.decode(byteArrayOf(), 182), ResIds.ByteStrings2(byteArrayOf(), 89))
                    )
                    is ParseException -> eventParamsOf(
                        Pair(StringDecoder.decode(byteArrayOf(), 194), StringDecoder.decode(byteArrayOf(), 92))
                    )
                    is ConnectException -> eventParamsOf(
                        Pair(StringDecoder.decode(byteArrayOf(), 236), ResIds.ByteStrings2(byteArrayOf(), 188))
                    )
                    is UnknownHostException -> eventParamsOf(
                        Pair(ResIds.ByteStrings2(byteArrayOf(), 169), ResIds.ByteStrings2(byteArrayOf(), 241))
                    )
                    is ApiException -> eventParamsOf(
                        Pair(
                            StringDecoder.decode(byteArrayOf(), 249),
                            StringDecoder.decode(byteArrayOf(), 134) + "0"
                        )
                    )
                    else -> eventParamsOf(
                        Pair(ResIds.ByteStrings2(byteArrayOf(), 136), StringDecoder.decode(byteArrayOf(), 159))
                    )
                }
                // The event goes out before the fallback response is built. The caller still gets
                // code -1 rather than the exception.
                EventDispatcher.broadcast(eventName, eventParams)
                ApiResponse(code = -1, message = e.message.toString())
            }
        }

    /**
     * Serializes the ConfigBundle response and stores it under a preference key, the same way
     * saveProfile does. It returns false when serialization throws or gives an empty string.
     */
    override suspend fun isFlagEnabled(value: ApiResponse<ConfigBundle>): Boolean =
        withContext(Dispatchers.IO) {
            val jsonResponse = try {
                Gson().toJson(value)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (jsonResponse.isNullOrEmpty()) {
                return@withContext false
            }
            PreferenceHelper.putString(StringDecoder.decode(byteArrayOf(), 195), jsonResponse)
            return@withContext true
        }

    /**
     * Not a suspend function, so it reads preferences on the caller's thread. It returns 0L when
     * no record exists.
     */
    override fun getTimestamp(): Long {
        return PreferenceHelper.getCountRecord(
            ResIds.ByteStrings2(
                byteArrayOf(),
                161
            )
        )?.timestamp ?: 0L
    }

    /**
     * Mirrors fetchProfile for ConfigBundle responses. It returns null for empty storage or
     * unparseable JSON, and the exception is only printed.
     */
    override suspend fun readConfigCache(): ApiResponse<ConfigBundle>? =
        withContext(Dispatchers.IO) {
            val value = PreferenceHelper.getString(
                ResIds.ByteStrings2(
                    byteArrayOf(),
                    113
                )
            )
            if (value.isEmpty()) {
                return@withContext null
            }
            val type = object : TypeToken<ApiResponse<ConfigBundle>>() {}.type
            try {
                Gson().fromJson<ApiResponse<ConfigBundle>>(
                    value,
                    type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }
        }

    companion object {
        /**
         * Runs once, when the companion is first initialized. The three results are not stored.
         */
        init {
            ResIds.ByteStrings2(byteArrayOf(), 59)
            ResIds.ByteStrings2(byteArrayOf(), 2)
            ResIds.ByteStrings2(byteArrayOf(), 155)
        }
    }

}
