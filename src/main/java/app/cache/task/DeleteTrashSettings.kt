package app.cache.task

import app.cache.task.cleanup.JobContext
import app.cache.task.cleanup.MediaDeleter
import app.cache.task2.Task
import app.media.model3.JobEvent

/**
 * Runs a queued delete through the trash deleter ([MediaDeleter]: the file is copied to the trash, then removed from the
 * media store). Its DELETE_FILE (removed) finishes the job; its RECYCLE (the system asked the user to consent, request 100)
 * suspends it until the activity's result comes back to the queue.
 */
class DeleteTrashSettings {
    fun execute(job: JobContext) {
        MediaDeleter(Task.Wrapper(job.item.value), job.context) { event ->
            when (event) {
                JobEvent.DELETE_FILE -> job.onEvent?.invoke(JobEvent.FINISH)
                JobEvent.RECYCLE -> job.onEvent?.invoke(JobEvent.SUSPEND)
                else -> job.onEvent?.invoke(event)
            }
        }.run()
    }
}
