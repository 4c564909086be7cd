/*
 * Holds an app configuration state as an atomic integer starting at -1, and leaves the meaning of
 * each value to the given checker.
 */
package com.tz.gg.appproxy

import java.util.concurrent.atomic.AtomicInteger
import lib.appproxy.core.state.AppCfgStateChecker

class AppCfgState(
        private val stateChecker: AppCfgStateChecker
) : AtomicInteger(-1) {

    /**
     * Narrowing truncates the current value, so 300 becomes 44 as a Byte.
     */
    override fun toByte(): Byte = get().toByte()
    override fun toShort(): Short = get().toShort()

    fun isFailure(): Boolean = stateChecker.isFailure(get())

    fun isRunning(): Boolean = stateChecker.isRunning(get())

    /**
     * A value the checker reports as either success or done counts as success.
     */
    fun isSuccess(): Boolean {
        val value = get()
        return stateChecker.isSuccess(value) || stateChecker.isDone(value)
    }

}
