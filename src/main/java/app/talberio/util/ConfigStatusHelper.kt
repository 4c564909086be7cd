package app.talberio.util

import java.util.concurrent.ConcurrentHashMap
import sdk.main.base.core.manager.ConfigResult
import sdk.main.base.core.manager.ConfigType

/** How each of the SDK's configs ended loading, as the start's result observer is told: 0 not yet, 1 loaded, -1 failed. */
object ConfigStatusHelper {
    private val results = ConcurrentHashMap<ConfigType, ConfigResult>()

    fun setResult(type: ConfigType, result: ConfigResult) {
        results[type] = result
    }

    fun getStatus(type: ConfigType): Int = when (results[type]) {
        null -> 0
        ConfigResult.SUCCESS -> 1
        else -> -1
    }
}
