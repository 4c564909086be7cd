package app.time.openapi

import android.content.Context
import app.base.framework.di.core.holder.baseAppComponent
import com.google.gson.Gson

/** Keeps the open-time records: each object stored as JSON under its key in the app's preferences. */
object CacheUtil {
    private val gson = Gson()

    private val prefs
        get() = baseAppComponent.context.getSharedPreferences("open_time_cache", Context.MODE_PRIVATE)

    fun put(key: String, value: Any) {
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    /** The object stored under [key], or null when none is stored or it no longer reads as [T]. */
    inline fun <reified T> getCacheObject(key: String): T? = read(key, T::class.java)

    fun <T> read(key: String, type: Class<T>): T? {
        val json = prefs.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }
}
