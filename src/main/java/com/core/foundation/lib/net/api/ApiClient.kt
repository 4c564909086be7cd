package com.core.foundation.lib.net.api

import com.app.client.lottery.dial.model.DialInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The app server's API (Retrofit, JSON through Gson, answers as Rx observables). The server's address is
 * not in the code: it is read from the system property `app.api.baseUrl`.
 */
object ApiClient {

    interface Service {
        @GET
        fun fetchDialInfo(@Url url: String): Observable<DialInfo>

        /** Sends a record (JSON) to the path its [key] names, as the scratch page keeps its day's record on the server. */
        @POST
        fun uploadData(@Url key: String, @Body json: RequestBody): Observable<ResponseBody>
    }

    private val serviceLazy = lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("app.api.baseUrl", "http://localhost/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(Service::class.java)
    }

    fun service(): Service = serviceLazy.value
}

/** Sends [json] as it is (through the Gson converter a String body would go as a quoted JSON string). */
fun ApiClient.Service.uploadData(key: String, json: String): Observable<ResponseBody> =
    uploadData(key, json.toRequestBody("application/json".toMediaType()))
