package dp.sdk.helper

import android.content.Context
import app.keyboard.files.AppContextHolder
import org.json.JSONObject

/** Helpers of the content SDK's start-up and its cards: the application context and the payload's JSON. */
object DpSdkHelper {
    @JvmField
    val appContext: Context = AppContextHolder.context

    /** The payload as a JSON object, or null when it is not one. */
    @JvmStatic
    fun parseJsonObject(payload: String): JSONObject? = runCatching { JSONObject(payload) }.getOrNull()
}
