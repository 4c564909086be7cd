package app.scene.trigger

import android.os.SystemClock
import app.launch.Launcher
import com.base.core.app.log.impl.Logs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * A scene trigger: [reset] registers it for its events, each event comes back through [handleSelfEvent];
 * outside its cooldown it asks [checkTrigger] whether the scene may show and, if so, hands the event to
 * its [controller], which starts the scene. Once a scene has started, the trigger's cooldown keeps
 * further events of its [type] from showing it again until [cooldownMillis] have passed.
 */
abstract class Trigger {

    abstract val type: String

    abstract val controller: Launcher

    abstract suspend fun checkTrigger(eventData: Any?): Boolean

    abstract fun reset()

    abstract fun release()

    /** How long after a scene of this type was shown no other is shown. */
    open val cooldownMillis: Long = TimeUnit.MINUTES.toMillis(30)

    val store: Logs.LogSink by lazy { Logs.getLogger(type) }

    fun inCooldown(): Boolean {
        val last = lastShown[type] ?: return false
        return SystemClock.elapsedRealtime() - last < cooldownMillis
    }

    fun handleSelfEvent(eventData: Any?) {
        if (inCooldown()) return
        scope.launch {
            val passed = try {
                checkTrigger(eventData)
            } catch (e: Exception) {
                store.error(e.toString())
                false
            }
            if (passed && !inCooldown() && controller.launch(eventData)) {
                lastShown[type] = SystemClock.elapsedRealtime()
            }
        }
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        // When a scene of each trigger type was last shown (elapsed realtime).
        private val lastShown = ConcurrentHashMap<String, Long>()
    }
}
