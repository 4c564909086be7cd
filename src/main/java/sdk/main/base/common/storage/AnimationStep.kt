package sdk.main.base.common.storage

import android.content.Context
import android.content.SharedPreferences
import launcher.boot.ContextInstaller

/** The ad SDK's own key-value store (its SharedPreferences file), on the context installed at attach. */
object AnimationStep {
    private const val FILE = "sdk_storage"

    private fun prefs(): SharedPreferences? =
        ContextInstaller.context?.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        prefs()?.edit()?.putBoolean(key, value)?.apply()
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs()?.getBoolean(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun putString(key: String, value: String?) {
        prefs()?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = prefs()?.getString(key, defaultValue) ?: defaultValue
}
