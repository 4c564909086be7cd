package app.base.common.stat.limit

import app.module.core.config.ShowLimiter

/** Describes the show limiter's state for the log and the refusal error. */
object LimitStats {
    fun limitInfo(): String = "[limited, scene=${ShowLimiter.lastRefusedScene}]"

    fun pauseInfo(): String = "[paused=${ShowLimiter.paused}]"

    fun blockInfo(): String = "[blocked=${ShowLimiter.blocked}]"

    fun errorMessage(): String = "show refused for scene ${ShowLimiter.lastRefusedScene}"
}
