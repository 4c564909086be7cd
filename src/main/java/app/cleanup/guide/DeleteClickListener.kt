/*
 * Deletes the confirmed items: each one is wrapped and queued as a complete-deletion job on an IO
 * coroutine, then the listener is told and the dialog is closed.
 */
package app.cleanup.guide

import android.view.View
import app.cache.task2.SerialExecutor
import app.cache.task.cleanup.CompletelyDeleteJob
import app.cache.task.cleanup.ItemHolder
import app.cache.task2.Task.Wrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DeleteClickListener(private val dialog: RecycledConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
      // Queue the deletions off the main thread, then notify and close on the main thread.
      GlobalScope.launch(Dispatchers.IO) {
        for (value in dialog.items) {
          val executor = SerialExecutor()
          val holder = ItemHolder(value)
          val work = CompletelyDeleteJob(Wrapper(holder.value))
          executor.enqueue(work)
        }
        // Reached only after every item is queued; with an empty item list it still notifies and
        // dismisses.
        withContext(Dispatchers.Main) {
          dialog.listener?.delete()
          dialog.dismiss()
        }
      }
    }
}
