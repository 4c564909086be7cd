package app.base.common.core.framework.runtime

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs tasks for a page while it is started: a task given earlier waits for the page's start, and
 * tasks still waiting when the page is destroyed are dropped.
 */
class TaskRunner(private val owner: LifecycleOwner) : DefaultLifecycleObserver {

    private val pending = ArrayList<() -> Unit>()

    fun execute(task: () -> Unit) {
        val state = owner.lifecycle.currentState
        if (state == Lifecycle.State.DESTROYED) return
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            task()
            return
        }
        if (pending.isEmpty()) owner.lifecycle.addObserver(this)
        pending.add(task)
    }

    /** [execute], under the name the dialogs' event queue uses. */
    fun offer(task: () -> Unit) = execute(task)

    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        val tasks = ArrayList(pending)
        pending.clear()
        tasks.forEach { it() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        pending.clear()
    }
}
