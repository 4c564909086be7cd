package app.cache.task

import app.job.queue.TaskQueue
import app.selection.SelectionManager
import app.media.model2.MediaItem2
import app.media.model2.ValueConsumer
import app.main.media.runner.BackgroundRunner
import app.media.model3.MediaItem

class LoadFilesTask(private val fragment: CacheTaskFragment) :
    Runnable {
    override fun run() {
        try {
            val files = ArrayList<MediaItem2>()
            files.addAll(SelectionManager.getInstance().selectedItems)
            fragment.taskQueue = TaskQueue()
            fragment.taskQueue?.enqueueAll(
                fragment.requireActivity(),
                files,
                ResultCallback(this,files)
            )
        } catch (e:Exception){
            // Failures while queuing the selected files are ignored
        }
    }

    class ResultCallback(private val loader: LoadFilesTask, private val items: List<MediaItem2>) :
        ValueConsumer {
        override fun accept(result: Any?) {
            val mediaItem = result as MediaItem
            var remaining = items.iterator()
            BackgroundRunner.launch {
                loader.fragment.onFileProcessed(remaining, mediaItem)
            }
        }
    }
}
