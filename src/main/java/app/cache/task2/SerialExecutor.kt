package app.cache.task2

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

// Runs tasks one after another; tasks enqueued while the queue is being drained are picked up by the running loop.
internal class SerialExecutor {
    private var tasks: Queue<Task?>? = LinkedBlockingDeque()
    private var idle = true

    fun enqueue(task: Task?) {
        if (tasks?.isEmpty() == true && idle) {
            tasks?.offer(task)

            idle = false
            var next: Task?
            while ((tasks?.poll().also { next = it }) != null) {
                next!!.run()
            }
            idle = true
        } else {
            tasks?.offer(task)
        }
    }
}
