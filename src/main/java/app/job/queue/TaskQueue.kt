/*
 * Runs queued media items one at a time through a cleanup job and reports each outcome before
 * moving on. enqueueAll wraps each item's non-null source in a Task and queues it, then runNext
 * takes one task, records it in current and hands it to startTask, which wires a TaskService into
 * DeleteTrashSettings.execute. A FINISH event reports true, while a SUSPEND event parks a listener
 * on the task that handleResult later invokes to either restart the job or report failure. Every
 * report calls runNext again, so tasks run one after another until pending is empty.
 */
package app.job.queue

import android.app.Activity
import android.content.Context
import app.cache.task.DeleteTrashSettings
import app.cache.task.cleanup.JobContext
import app.cache.task.cleanup.TaskService
import app.cache.task.source.ItemSource
import app.log.Logger
import app.media.model2.MediaItem2
import app.media.model2.ValueConsumer
import app.media.model3.JobEvent
import app.media.model3.MediaItem
import app.util.call.bridge.CallBridge
import app.util.text.codec.value.ValueDecoder
import base.ui.input.button.ButtonHandler
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

class TaskQueue {

    /**
     * Waiting tasks in arrival order; add does not check equality, so two tasks with the same
     * startOffset can both be queued.
     */
    val pending = LinkedBlockingQueue<Task>()
    /**
     * Task most recently taken by runNext, read by handleResult to find its listener; nothing in
     * this class resets it to null.
     */
    var current: Task? = null

    /**
     * listener stays null until the job suspends, when startTask sets it to the resume handler.
     */
    class Task(val item: MediaItem, var listener: ((Boolean) -> Unit)? = null) {
        /**
         * Equality looks only at the item's startOffset, so two items both at offset 4096 compare
         * equal even if every other field differs; hashCode hashes the same field to stay
         * consistent with this.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val task = other as Task
            return item.startOffset == task.item.startOffset
        }

        override fun hashCode(): Int {
            return Objects.hash(item.startOffset)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ValueDecoder.Windows2Mac(byteArrayOf(), 223)).append(item)
                .append(ButtonHandler.decode(byteArrayOf(), 159)).append(listener)
            return CallBridge.stringOf(byteArrayOf(113), 88, builder)
        }
    }

    fun enqueueAll(
        context: Context,
        items: List<MediaItem2>,
        callback: ValueConsumer<MediaItem>
    ) {
        // Items with a null source are skipped without notice, so three items with one null source
        // queue only two tasks.
        for (item in items) {
            val mediaItem = item.source
            mediaItem?.let {
                val task = Task(it)
                pending.add(task)
            }
        }
        // Processing begins as soon as the items are queued.
        runNext(context, callback)
    }

    fun runNext(
        context: Context,
        callback: ValueConsumer<MediaItem>
    ) {
        Logger.logInfo(ButtonHandler.decode(byteArrayOf(), 105), ValueDecoder.Windows2Mac(byteArrayOf(), 14) + pending.size)
        // With an empty queue nothing runs and the callback is not called, which ends the chain.
        if (!pending.isEmpty()) {
            pending.poll()?.let {
                Logger.logInfo(ValueDecoder.Windows2Mac(byteArrayOf(), 145), ButtonHandler.decode(byteArrayOf(), 188) + it.item.startOffset)
                current = it
                pending.remove(it)
                // The consumer passes the item to callback when CallBridge.booleanOf accepts the
                // value, and passes null otherwise.
                startTask(context, it, object : ValueConsumer<Boolean> {
                    override fun accept(value: Boolean?) {
                        Logger.logInfo(
                            ValueDecoder.Windows2Mac(byteArrayOf(), 114), ButtonHandler.decode(
                                byteArrayOf(), 183
                            ) + it.item.startOffset + ButtonHandler.decode(byteArrayOf(), 128) + value
                        )
                        if (CallBridge.booleanOf(byteArrayOf(), 163, value)) {
                            callback.accept(it.item)
                        } else {
                            callback.accept(null)
                        }
                        // Recursing only after the outcome is reported keeps tasks strictly
                        // sequential.
                        runNext(context, callback)
                    }
                })
            }
        }
    }

    // Hands the result of request 100 to the listener of a suspended task, if there is one.
    fun handleResult(requestCode: Int, resultCode: Int) {
        // Any other request code is ignored.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                val str = ButtonHandler.decode(byteArrayOf(), 27)
                val sb = StringBuilder()
                val str2 = ValueDecoder.Windows2Mac(byteArrayOf(), 230)
                sb.append(str2)
                sb.append(current?.item?.startOffset)
                Logger.logInfo(str, sb.toString())
                // The safe-call chain is null only when there is no current task or no listener,
                // so the method returns early once a listener has run and otherwise falls through
                // to a second log message.
                if ((current?.listener?.invoke(true)) != null) return
                Logger.logInfo(ValueDecoder.Windows2Mac(byteArrayOf(), 237), ButtonHandler.decode(byteArrayOf(), 1))
            } else {
                val str3 = ButtonHandler.decode(byteArrayOf(), 29
                )
                val sb2 = StringBuilder()
                val str4 = ButtonHandler.decode(byteArrayOf(), 106)
                sb2.append(str4)
                sb2.append(current?.item?.startOffset)
                Logger.logInfo(str3, sb2.toString())
                // Same pattern with false, which makes a suspended task report failure.
                if ((current?.listener?.invoke(false)) != null) return
                Logger.logInfo(ButtonHandler.decode(byteArrayOf(), 225), ButtonHandler.decode(byteArrayOf(), 46))
            }
        }
    }

    /**
     * Each attempt builds a fresh DeleteTrashSettings and TaskService, whose event lambda routes
     * job events back into this method.
     */
    fun startTask(
        context: Context,
        task: Task,
        callback: ValueConsumer<Boolean>
    ) {
        Logger.logInfo(
            ButtonHandler.decode(byteArrayOf(), 43),
            ButtonHandler.decode(byteArrayOf(), 183) + task.item.startOffset
        )
        val mediaItem = task.item
        val settings = DeleteTrashSettings()
        val taskService = TaskService(
            mediaItem,
            context
        ) { event ->
            when (event) {
                JobEvent.FINISH -> {
                    Logger.logInfo(
                        ValueDecoder.Windows2Mac(byteArrayOf(), 253), ValueDecoder.Windows2Mac(
                            byteArrayOf(), 92
                        )
                    )
                    callback.accept(java.lang.Boolean.TRUE)
                }
                // No result is reported here, so the queue waits on this task until handleResult
                // invokes the listener.
                JobEvent.SUSPEND -> {
                    Logger.logInfo(
                        ButtonHandler.decode(
                            byteArrayOf(), 5
                        ), ValueDecoder.Windows2Mac(byteArrayOf(), 20)
                    )

                    // Resumed from handleResult: restart on true, report failure on false.
                    task.listener = { value ->
                        Logger.logInfo(
                            ButtonHandler.decode(byteArrayOf(), 132),
                            ValueDecoder.Windows2Mac(byteArrayOf(), 108) + task.item.startOffset + ValueDecoder.Windows2Mac(byteArrayOf(), 2) + value
                        )
                        if (value) {
                            // The restart reuses the same callback, so a later FINISH or failure
                            // still reaches runNext's consumer.
                            startTask(context, task, callback)
                        } else {
                            callback.accept(java.lang.Boolean.FALSE)
                        }
                    }
                }
                else -> {
                }
            }
        }
        // The job context takes the item, context and event handler as read back from taskService.
        val source = ItemSource(taskService.item)
        settings.execute(JobContext(source, taskService.context, taskService.onEvent))
    }

    companion object {
        const val initialState = 0

        init {
            // Decoded once at class load; the result is not kept.
            ButtonHandler.decode(byteArrayOf(), 120)
        }
    }
}
