package ad.core

import app.platform.core.sdk.settings.AdConfig
import org.json.JSONArray

/**
 * Parses the ad config JSON it is given, an array of slot objects ("key", "type", "value"): [source] holds
 * their entries, or is null when the text is not a JSON array.
 */
class AdConfigParser(json: String?) {
    val source: AdConfig.ConfigSource? = try {
        val array = JSONArray(json ?: "")
        AdConfig.ConfigSource((0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            AdConfig.Entry(item.optStringOrNull("key"), item.optStringOrNull("type"), item.optStringOrNull("value"))
        })
    } catch (e: org.json.JSONException) {
        null
    }

    private fun org.json.JSONObject.optStringOrNull(name: String): String? = if (has(name)) optString(name) else null
}
