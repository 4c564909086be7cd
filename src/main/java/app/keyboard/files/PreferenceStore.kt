/*
 * Reads and writes values in one SharedPreferences file, opened lazily from the application
 * context. All writes go through one lazily created editor and are committed synchronously.
 */
package app.keyboard.files

import android.content.SharedPreferences
import app.protect.strings.codec.runtime.StringDecoder

object PreferenceStore {
    val instance: PreferenceStore get() = this

    val prefs: SharedPreferences by lazy {
        // Mode 0 is Context.MODE_PRIVATE.
        AppContextHolder.requireApplication.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 116), 0)
    }

    val editor: SharedPreferences.Editor by lazy { prefs.edit() }

    init {
        // Decoded value is discarded
        StringDecoder.decode(byteArrayOf(), 198)
    }

    /**
     * The elvis operator covers a null returned by getString, so the result stays non-null.
     */
    fun getString2(key: String, defaultValue: String = ""): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun getLong2(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun <T> putValue(key: String, value: T) {
        // Types other than Int, Long, Boolean, String and Float are skipped without error, yet
        // commit still runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        // commit writes on the calling thread, and its Boolean result is ignored.
        editor.commit()
    }
}
