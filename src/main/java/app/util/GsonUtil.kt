package app.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** One shared Gson, and reading a JSON array into a list. */
object GsonUtil {
    private val shared = Gson()

    fun gson(): Gson = shared

    fun <T> fromJsonList(json: String?, type: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            shared.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
        } catch (e: Exception) {
            null
        }
    }
}
