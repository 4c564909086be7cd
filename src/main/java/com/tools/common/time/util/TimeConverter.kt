package com.tools.common.time.util

import java.util.concurrent.TimeUnit

/** Time unit conversions. */
object TimeConverter {
    /** [seconds] in milliseconds. */
    @JvmStatic
    fun toMillis(seconds: Long): Long = TimeUnit.SECONDS.toMillis(seconds)
}
