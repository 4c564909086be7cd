/*
 * Keeps TabItems keyed by type, plus a config read once from embedded JSON, behind one shared
 * instance. register fills the map, while findWeight reads only the parsed config, so the two
 * never affect each other.
 */
package app.config.model.registry

import app.config.model.ResponseConfig
import app.crashreport.AppLog2
import app.ui.tab.TabItem
import com.google.gson.Gson
import guard.runtime.strings.bytes.ByteStrings2
import app.sdk.ad.log.core.util.AdLog
import app.strings.codec.runtime.impl.StringDecoder

class ConfigRegistry {

    val entriesByType: MutableMap<Int, TabItem> by AdLog.createLazy {
        mutableMapOf<Int, TabItem>()
    }

    // Parses the embedded config JSON; null if parsing fails.
    val config: ResponseConfig? by AdLog.createLazy {
        val configJson = ByteStrings2.decode(byteArrayOf(), 157)
        AppLog2.logError(
            StringDecoder.decode(byteArrayOf(), 79), ByteStrings2.decode(
                byteArrayOf(), 120
            ) + configJson
        )
        try {
            Gson().fromJson(configJson, ResponseConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun register(entry: TabItem) {
        // A later entry with the same type replaces the earlier one.
        entriesByType[entry.type] = entry
    }

    fun findWeight(type: Int): Int {
        // Yields 0 when the config, its list or a matching type is missing; with duplicate types
        // the first item wins.
        return config?.items?.find { it.type == type }?.weight ?: 0

    }

    companion object {
        val instance: ConfigRegistry by AdLog.createLazy {
            ConfigRegistry()
        }

    }
}
