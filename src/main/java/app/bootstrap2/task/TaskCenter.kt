package app.bootstrap2.task

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/** Start-up jobs that wait for the start module: those queued before [start] run then, later ones at once. */
object TaskCenter {
    private val started = AtomicBoolean(false)
    private val queued = ConcurrentLinkedQueue<Runnable>()

    fun isStarted(): Boolean = started.get()

    fun post(task: Runnable) {
        if (started.get()) task.run() else queued.add(task)
    }

    fun start() {
        if (!started.compareAndSet(false, true)) return
        while (true) queued.poll()?.run() ?: break
    }
}
