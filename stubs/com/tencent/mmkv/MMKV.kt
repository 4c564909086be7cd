// Stand-in for Tencent MMKV (com.tencent:mmkv): the served AAR needs its native libmmkv.so, which cannot
// load on the JVM. Same calls, backed by the platform's SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()
    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).commit()
    }

    // Like MMKV, a key holding a value of another type reads as the default rather than failing.
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = prefs.all[key] as? Boolean ?: defaultValue
    fun decodeInt(key: String, defaultValue: Int = 0): Int = prefs.all[key] as? Int ?: defaultValue
    fun decodeLong(key: String, defaultValue: Long = 0L): Long = prefs.all[key] as? Long ?: defaultValue
    fun decodeFloat(key: String, defaultValue: Float = 0f): Float = prefs.all[key] as? Float ?: defaultValue
    fun decodeString(key: String, defaultValue: String? = null): String? = prefs.all[key] as? String ?: defaultValue

    // MMKV is a SharedPreferences: its reads under those names.
    fun getInt(key: String, defaultValue: Int): Int = decodeInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long): Long = decodeLong(key, defaultValue)

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        @JvmStatic
        fun mmkvWithID(id: String): MMKV =
            MMKV(checkNotNull(context) { "MMKV.initialize first" }.getSharedPreferences(id, Context.MODE_PRIVATE))
    }
}
