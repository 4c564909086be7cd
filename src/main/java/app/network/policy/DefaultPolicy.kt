package app.network.policy

import core.base.common.work.task.Task

/**
 * A repeating background task: [doWork] is its run, [delayFor] the wait before the next attempt; it keeps
 * repeating while enabled, unless [isRepeating] says it runs once.
 */
abstract class DefaultPolicy : Task {
    private var enabled = true
    private var attempts = 0

    abstract suspend fun doWork(): Boolean

    abstract fun delayFor(attempt: Int): Long

    open fun isRepeating(): Boolean = true

    open fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override suspend fun execute(): Boolean = doWork()

    override fun onResult(success: Boolean) {
        if (success) attempts = 0
    }

    override fun shouldReschedule(): Boolean = enabled && isRepeating()

    override fun markAttempt(success: Boolean): Int = ++attempts

    override fun backoffMillis(attempt: Int): Long = delayFor(attempt)
}
