package app.base.arch.core.ui.task

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/** The scope a page runs its timed tasks in. */
class TaskScope(val scope: CoroutineScope) {

    /** Whether a timed wait has been handled: set by whoever gets there first (the awaited answer or the timeout). */
    class TimeoutState {
        val flag = AtomicBoolean(false)
    }
}
