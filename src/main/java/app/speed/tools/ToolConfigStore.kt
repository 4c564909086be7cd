/*
 * Builds Reminder entries for numeric tool types and stores a ToolConfig in app preferences as
 * Gson JSON. createItem maps a type to a drawable icon and packs it with the given flags and order
 * into a Reminder. loadConfig reads the stored string and parses it using the type from
 * ConfigTypeToken, while saveConfig serializes a config and writes it back. Both persistence
 * methods take preferences from the application held by AppComponentHolder, so that component must
 * be ready before either is called.
 */
package app.speed.tools

import app.core.base.di.component.holder.AppComponentHolder
import app.model.notice.Reminder
import app.prefs.PrefsHelper.EditorCommitter
import app.prefs.PrefsHelper
import app.security.text.codec.core.StringDecoder
import app.speed.R
import com.google.gson.Gson

class ToolConfigStore {
    fun createItem(type: Int, visible: Boolean, enabled: Boolean, order: Int): Reminder {
        // Types not listed fall back to the phone-speed icon, so type 5 or 33 gets the same icon
        // as 1 and 27.
        val icon = when (type) {
            1 -> R.drawable.ic_func_phone_speed
            2 -> R.drawable.ic_func_cool_down
            3 -> R.drawable.ic_func_wechat
            4 -> R.drawable.ic_func_network_speed
            6 -> R.drawable.ic_func_camera_check
            7 -> R.drawable.ic_func_qq
            8 -> R.drawable.ic_func_esidual_clean
            10 -> R.drawable.ic_func_junk_clean
            12 -> R.drawable.ic_func_network_test
            16 -> R.drawable.ic_func_caton_opt
            17 -> R.drawable.ic_func_tools
            18 -> R.drawable.ic_func_album
            19 -> R.drawable.ic_func_envelope_test
            20 -> R.drawable.ic_func_app_manager
            21 -> R.drawable.ic_func_wechat
            22 -> R.drawable.ic_func_power_save
            23 -> R.drawable.ic_func_moblie_antivirus
            24 -> R.drawable.ic_func_shortvideo
            25 -> R.drawable.ic_func_qq
            26 -> R.drawable.ic_func_signal_opt
            27 -> R.drawable.ic_func_phone_speed
            30 -> R.drawable.ic_func_dust_clean
            31 -> R.drawable.ic_func_notice_clean
            32 -> R.drawable.ic_func_larger
            34 -> R.drawable.ic_func_vol_adjust
            else -> R.drawable.ic_func_phone_speed
        }
        // Type and order pass through unchanged, and the second argument is always 0L.
        return Reminder(type, 0L, visible, enabled, icon, order)
    }

    /**
     * Returns null when the stored string is empty or parsing throws; a parse failure only prints
     * its stack trace.
     */
    fun loadConfig(): ToolConfig? {
        val prefs = PrefsHelper.getPreferences(AppComponentHolder.baseAppComponent.application)
        val key = StringDecoder.decode(byteArrayOf(), 88)
        // The "" default makes a missing entry read as empty, which skips parsing and leads to
        // null.
        val json = prefs.getString(key, "")!!
        if (json.isNotEmpty()) {
            // The subclass keeps ToolConfig as the generic argument, giving Gson the full target
            // type.
            val type = ConfigTypeToken().getType()
            try {
                return Gson().fromJson(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * If serialization throws, the trace is printed and an empty string is stored instead, which
     * loadConfig then treats as no config.
     */
    fun saveConfig(config: ToolConfig) {
        val json = try {
            val jsonStr = Gson().toJson(config)
            jsonStr
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: ""
        val prefs = PrefsHelper.getPreferences(AppComponentHolder.baseAppComponent.application)
        val key = StringDecoder.decode(byteArrayOf(), 155)
        val editor = prefs.edit()
        editor.putString(key, json)
        EditorCommitter.commitEditor(editor)
    }
}
