package oo0000oo.ooO0o0o0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher background work runs its disk and log work on. */
object ooOOO0oO {
    fun oo000OOO(): CoroutineDispatcher = Dispatchers.IO
}
