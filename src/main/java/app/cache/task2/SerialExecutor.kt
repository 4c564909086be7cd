package app.cache.task2

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

// Runs tasks one after another; tasks enqueued while the queue is being drained are picked up by the running loop,
// and those a throwing task left queued run at the next enqueue.
internal class SerialExecutor {
    private var tasks: Queue<Task?>? = LinkedBlockingDeque()
    private var idle = true

    fun enqueue(task: Task?) {
        if (idle) {
            tasks?.offer(task)

            idle = false
            var next: Task?
            try {
                while ((tasks?.poll().also { next = it }) != null) {
                    next!!.run()
                }
            } finally {
                idle = true
            }
        } else {
            tasks?.offer(task)
        }
    }
}
