package app.core.state

import androidx.lifecycle.Observer
import app.ad.config2.ConfigBundle
import app.api.model.ApiResponse
import app.client.ClientInfo
import app.crashreport.AppLog2
import app.media.model2.DataEvent
import app.settings.SettingsStore
import app.session.state.DefaultSession
import app.session.state.SessionManager
import app.share.model.AppInfo
import app.strings.StringTable
import app.text.StringPool

class SessionObserver<T>(val handler: AppInitializer) : Observer<Any?> {
    override fun onChanged(apiResponse: Any?) {
        val resp = apiResponse as ApiResponse?
        val bundle = resp?.getData() as ConfigBundle?
        val mapped = if (bundle == null) {
            AppLog2.log(StringTable.decode(byteArrayOf(), 162), StringTable.decode(byteArrayOf(), 188))
            null
        } else {
            val mc = bundle.getMessageConfig()
            if (mc == null) {
                AppLog2.log(StringTable.decode(byteArrayOf(), 86), StringPool.decode(byteArrayOf(), 141))
                null
            } else {
                AppInfo(mc.getName()).apply {
                    handle = mc.getListener()
                    SessionManager.getInstance().apply {
                        appId = mc.getAppId()
                        concurrency = mc.getSignature()
                        enabled = mc.getAppVersion()
                    }
                    val level = mc.getLevel()
                    // Levels 0 and 2 keep their index, any other level uses 1
                    val idx = when (level) {
                        0 -> 0
                        2 -> 2
                        else -> 1
                    }
                    val store = SettingsStore.getInstance()
                    store.value.set(store.getFloatValue(idx))
                }
            }
        }

        val info = mapped ?: AppInfo(StringTable.decode(byteArrayOf(), 207))
        AppLog2.log(StringTable.decode(byteArrayOf(), 105), StringTable.decode(byteArrayOf(), 207) + info.handler)

        ClientInfo.run {
            info.scheme = getAccessToken()
            info.version = ClientInfo.tokenValue.value as String
            info.appId = getAppId()
            info.packageName = getPackageName()
            info.name = getScope()
        }

        SessionManager.getInstance().listeners.set(DataEvent(0, StringTable.decode(byteArrayOf(), 40), info))
        DefaultSession.getInstance().subscribe(BooleanLogger)
    }
}
