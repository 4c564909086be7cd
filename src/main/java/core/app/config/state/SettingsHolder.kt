package core.app.config.state

import app.log.TagLog
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.AppCfgState
import lib.appproxy.core.state.AppCfgStateChecker
import java.util.concurrent.TimeUnit

/**
 * The SDK config: the cached copy, when it was last asked for, and the state of the last request.
 * The config server's address is not in the code (it was a hidden string), so a refresh has no server to ask:
 * it ends at once, keeping the cached config when there is one ([AppCfgStateChecker.DONE]) or failing.
 */
object SettingsHolder {
    private const val KEY_CONFIG = "sdk_config"
    private const val KEY_LAST_REFRESH = "sdk_config_last_refresh"
    private val REFRESH_INTERVAL = TimeUnit.HOURS.toMillis(1)

    private val kv: MMKV get() = MMKV.defaultMMKV()
    private val state = AppCfgState(AppCfgStateChecker())
    private val logger = TagLog("SdkConfig")

    fun getLogger(): TagLog = logger

    fun getCfgState(): AppCfgState = state

    fun getCachedConfig(): String? = kv.decodeString(KEY_CONFIG, null)

    /** A refresh is due when there is no config yet or the last request is over an hour old. */
    fun needsRefresh(): Boolean =
        getCachedConfig() == null ||
            System.currentTimeMillis() - kv.decodeLong(KEY_LAST_REFRESH, 0L) >= REFRESH_INTERVAL

    fun refresh() {
        if (state.isRunning()) return
        state.set(AppCfgStateChecker.RUNNING)
        kv.encode(KEY_LAST_REFRESH, System.currentTimeMillis())
        logger.warn("config server address is hidden: no request made")
        state.set(if (getCachedConfig() != null) AppCfgStateChecker.DONE else AppCfgStateChecker.FAILURE)
    }
}
