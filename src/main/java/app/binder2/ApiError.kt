package app.binder2

import com.app.feature.binder.api.Session
import app.serial.param.annotation.ParamKey
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The auth-error code that a [session]'s requests answer with; [post] sends a request body as JSON ([gson], which names a
 * field marked [ParamKey] by its key) to a path of the app server, whose address is not in the code: it is read from the system property `app.api.baseUrl`.
 */
class ApiError(val session: Session, val code: String) {

    val gson: Gson = GsonBuilder()
        .setFieldNamingStrategy { it.getAnnotation(ParamKey::class.java)?.value ?: it.name }
        .create()

    /** Posts [body] as JSON to [path] on the app server and hands back the answer's text. */
    fun post(body: Any, path: String): String {
        val url = System.getProperty("app.api.baseUrl", "http://localhost/").toHttpUrl().resolve(path)
            ?: throw IOException(path)
        val request = Request.Builder()
            .url(url)
            .post(gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException(response.code.toString())
            return response.body?.string() ?: ""
        }
    }

    companion object {
        private val client by lazy { OkHttpClient() }
    }
}
