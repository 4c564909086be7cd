package app.util2

object TimeUtils {

    // Whole days elapsed since the given timestamp, rounded up; 0 when there is none
    fun daysSince(paramLong: Long?): Int {
        if (paramLong == null)
            return 0
        val l = (System.currentTimeMillis() - paramLong)
        val days = l.toDouble() / 86400000f
        return kotlin.math.ceil(days).toInt()
    }

}
