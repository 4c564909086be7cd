/*
 * Starts the application pipeline once and turns startup state changes into config requests. init
 * forwards the Application to CoreManager only on its first call. ResultObserver logs each state
 * change and, for the first two ordinals, fetches the primary or secondary config on the IO
 * dispatcher when the step succeeded or the repository holds no config yet.
 */
package app.storage.startup

import android.app.Application
import java.util.concurrent.atomic.AtomicBoolean
import sdk.core.manager.CoreManager
import sdk.core.manager.StateEnum
import app.startupkit.core.runtime.api.ResultCode
import app.startupkit.core.runtime.api.listener.StateListener
import app.storage.remote.config.request.PrimaryConfigRequest
import app.storage.remote.config.request.SecondaryConfigRequest
import app.storage.feature.core.config.ConfigLog
import app.mediation.loader.ConfigRepository
import app.storage.feature.core.logging.info
import app.storage.feature.logs.StartupLog
import app.util.text.codec.impl.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sdk.core.text.codec.ByteStrings2

class AppInitializer private constructor() {
    /**
     * Set on the first init call and never reset, so later calls return at once.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * 初始化应用启动流水线，保证只执行一次。
     */
    fun init(application: Application) {
        // compareAndSet lets a single caller through even when init runs on several threads
        // together.
        if (!initialized.compareAndSet(false, true)) return
        CoreManager.dispatchApplicationCreate(application)
    }

    /**
     * 监听启动状态变化，必要时在 IO 协程中执行对应请求。
     */
    inner class ResultObserver : StateListener {
        override fun onStateChanged(state: StateEnum?, result: ResultCode) {
            StartupLog.info(
                ByteStrings2.decode(byteArrayOf(), 185),
                StringDecoder.decode(byteArrayOf(), 230) + state + StringDecoder.decode(byteArrayOf(), 215) + result
            )
            if (state != null) {
                // Branches on ordinal, so reordering the StateEnum constants changes which request
                // runs; other ordinals do nothing.
                when (state.ordinal) {
                    0 -> {
                        val isOk = result == ResultCode.SUCCESS
                        ConfigLog.info(
                            ByteStrings2.decode(byteArrayOf(), 81),
                            ByteStrings2.decode(byteArrayOf(), 186) + isOk
                        )
                        // A non-SUCCESS result still requests when no primary config is cached,
                        // but skips when a value is already present.
                        if (isOk || ConfigRepository.getInstance().primaryConfig.value == null) {
                            val request = PrimaryConfigRequest()
                            // GlobalScope ties the request to no lifecycle, so it keeps running
                            // after the observer is gone.
                            GlobalScope.launch(Dispatchers.IO) { request.execute() }
                        }
                    }
                    1 -> {
                        val isOk = result == ResultCode.SUCCESS
                        ConfigLog.info(
                            ByteStrings2.decode(byteArrayOf(), 1),
                            StringDecoder.decode(byteArrayOf(), 234) + isOk
                        )
                        if (isOk || ConfigRepository.getInstance().secondaryConfig.value == null) {
                            val request = SecondaryConfigRequest()
                            GlobalScope.launch(Dispatchers.IO) { request.execute() }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val instanceLazy = lazy { AppInitializer() }

        // 类加载时解码一次常量字符串，结果未使用
        init {
            StringDecoder.decode(byteArrayOf(), 47)
        }

        fun getInstance() : AppInitializer {
            return instanceLazy.value
        }
    }
}
