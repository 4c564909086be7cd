package core.base.common.work.task

/**
 * A piece of background work that ProxyWorker runs by class name (made with its no-argument constructor):
 * [execute] does it, [onResult] hears how it went, and when [shouldReschedule] says so it runs again after
 * [backoffMillis] of the attempt that [markAttempt] counted.
 */
interface Task {
    suspend fun execute(): Boolean

    fun onResult(success: Boolean)

    fun shouldReschedule(): Boolean

    fun markAttempt(success: Boolean): Int

    fun backoffMillis(attempt: Int): Long
}
