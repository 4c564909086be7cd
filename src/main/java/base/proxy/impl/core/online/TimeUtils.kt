package base.proxy.impl.core.online

/** The clock online times are measured on. */
object TimeUtils {
    fun currentTime(): Long = System.currentTimeMillis()
}
