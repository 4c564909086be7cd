/*
 * Fetches a time value over HTTP. fetchTime sends a blocking GET through one shared OkHttpClient,
 * parses the body with Gson into ApiResponse and reads the value of the nested Token.
 */
package app.binder

import android.util.Log
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import guard.strings.res.decoder.ByteStrings

class AppListUtils {
    /**
     * The client is built once from this builder, so later changes to the builder never reach the
     * client.
     */
    private var builder: OkHttpClient.Builder = OkHttpClient.Builder()
        .readTimeout(3000, TimeUnit.MILLISECONDS)
        .writeTimeout(3000, TimeUnit.MILLISECONDS)
    private var client: OkHttpClient = builder.build()

    companion object Factory {
        // The SYNCHRONIZED lazy creates one instance even when threads race on first access.
        val instance: AppListUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppListUtils()
        }
    }

    // The response carries a time in milliseconds; it is returned in seconds.
    fun fetchTime(): String {
        val request: Request = Request.Builder()
            .url(ByteStrings.decode(byteArrayOf(), 115))
            .build()
        // Blocks the calling thread until a reply arrives or a 3000 ms timeout fails the call.
        val response = client.newCall(request).execute()
        val rspLiteJsonString = response.body?.string()
        val rsp = Gson().fromJson(rspLiteJsonString, ApiResponse::class.java)
        // A reply with no "data" object throws NullPointerException at the !!.
        val bodyString: String? = rsp.data!!.value
        Log.d(ByteStrings.decode(byteArrayOf(), 147), "${ByteStrings.decode(byteArrayOf(), 104)}${bodyString}")
        // Integer division drops the remainder, so 12345 becomes "12". A null or non-numeric value
        // makes parseLong throw NumberFormatException.
        return (java.lang.Long.parseLong(bodyString) / 1000).toString()
    }
}
