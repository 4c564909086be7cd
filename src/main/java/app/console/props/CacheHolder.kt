/*
 * Keeps one process-wide TimedCache of Boolean values with a three-hour lifetime, passed in as
 * 10,800,000 milliseconds.
 */
package app.console.props

import java.util.concurrent.TimeUnit
import app.cache.common.base.memory.timed.TimedCache

object CacheHolder {
	@JvmField
	val threeHourCache = TimedCache<Boolean>(TimeUnit.HOURS.toMillis(3))
}
