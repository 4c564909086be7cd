package app.startup7

import app.talberio.util.ConfigStatusHelper
import sdk.main.base.core.manager.ConfigResult
import sdk.main.base.core.manager.ConfigType
import sdk.main.base.core.manager.CoreManager

/** Told by the SDK's config manager how each config loaded; keeps the result for the status getters (ConfigStatusHelper). */
class ResultObserver : CoreManager.ConfigListener {
    override fun onConfigLoaded(type: ConfigType, result: ConfigResult) {
        ConfigStatusHelper.setResult(type, result)
    }
}
