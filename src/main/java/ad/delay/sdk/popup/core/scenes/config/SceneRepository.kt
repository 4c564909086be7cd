package ad.delay.sdk.popup.core.scenes.config

import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentHashMap

/**
 * The pop-up scenes by key: each scene's maker is registered ([register]); [refresh] makes the scenes anew from their
 * makers (the pop-up page has it run in [refreshJob] when the configs are old), [findConfig] hands a request's scene.
 */
class SceneRepository private constructor() {
    private val makers = ConcurrentHashMap<String, () -> SceneConfig>()
    private val configs = ConcurrentHashMap<String, SceneConfig>()

    var refreshJob: Job? = null

    fun register(key: String, maker: () -> SceneConfig) {
        makers[key] = maker
        configs[key] = maker()
    }

    fun findConfig(key: String?): SceneConfig? = key?.let { configs[it] }

    suspend fun refresh() {
        makers.forEach { (key, maker) -> configs[key] = maker() }
    }

    companion object {
        private val instance = SceneRepository()

        @JvmStatic
        fun getInstance() = instance
    }
}
