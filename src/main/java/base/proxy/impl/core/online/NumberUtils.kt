package base.proxy.impl.core.online

import java.util.concurrent.ConcurrentHashMap

/** The online time kept for each app name, each valid until it expires. */
object NumberUtils {

    class CurrentTime(val startTime: Long, val expireTime: Long) {
        fun isExpired(now: Long): Boolean = now >= expireTime
    }

    private val currentTimes = ConcurrentHashMap<String, CurrentTime>()

    /** The live table: removals show in it at once. */
    fun getCurrentTimes(): Map<String, CurrentTime> = currentTimes

    fun removeCurrentTime(appName: String) {
        currentTimes.remove(appName)
    }
}
