/*
 * Copies the current selection into a list and hands it to a new TaskQueue stored on the
 * VideoCleanFragment. When the queue reports a MediaItem, a RemoveMediaCoroutine runs in the
 * fragment's lifecycle scope over the copied items. run needs the fragment attached, because
 * requireActivity throws otherwise, and that throw is swallowed by the catch.
 */
package app.cache.task

import app.job.queue.TaskQueue
import app.selection.SelectionManager
import app.media.model2.MediaItem2
import app.media.model2.ValueConsumer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.media.model3.MediaItem

class LoadFilesTask(val fragment: VideoCleanFragment) :
    Runnable {
    override fun run() {
        try {
            val files = ArrayList<MediaItem2>()
            // Copying into a new list gives the queue and the callback a snapshot that later
            // changes to the selection list do not alter.
            files.addAll(SelectionManager.instance.selectedItems)
            // A fresh queue replaces any queue already held in cleanState before the files are
            // enqueued.
            fragment.cleanState = TaskQueue()
            fragment.cleanState?.enqueueAll(
                fragment.requireActivity(),
                files,
                ResultCallback(this,files)
            )
        } catch (e:Exception){
            // Failures while queuing the selected files are ignored
        }
    }

    class ResultCallback(private val loader: LoadFilesTask, private val items: List<MediaItem2>) :
        ValueConsumer<MediaItem> {
        override fun accept(result: MediaItem?) {
            // A null result makes this cast throw.
            val mediaItem = result as MediaItem
            // A new iterator is created on every callback, so each result walks the whole item
            // list from its start.
            var remaining = items.iterator()
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
            loader.fragment.lifecycleScope.launch {
                RemoveMediaCoroutine(loader.fragment, remaining, mediaItem).run()
            }
        }
    }
}
