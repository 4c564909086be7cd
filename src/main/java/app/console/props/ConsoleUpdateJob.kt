package app.console.props

import app.appproxy.http.model.AppConfigManager
import app.lib.core.common.util.log.AdLog
import kotlinx.coroutines.CoroutineScope

/** Requests the app config with force set, then passes a message to [AdLog] for the owning view model. */
internal class ConsoleUpdateJob(
    private val owner: ConsoleViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val configMgr = AppConfigManager.instance
        configMgr.requestConfig(forceWhenPending = true)

        AdLog.log(
            owner.logTag(),
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 100)
        )
    }
}
