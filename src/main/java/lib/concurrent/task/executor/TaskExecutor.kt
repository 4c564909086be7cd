package lib.concurrent.task.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs background tasks one after another on a single worker thread. */
class TaskExecutor private constructor() : Executor {

    private val worker = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "TaskExecutor").apply { isDaemon = true } }

    override fun execute(command: Runnable) {
        worker.execute(command)
    }

    companion object {
        @JvmStatic
        val instance: TaskExecutor by lazy { TaskExecutor() }
    }
}
