/*
 * On click, shows the host's progress dialog and then runs two suspending steps over the items the
 * host picked. The first step enqueues a delete task for each item off the main thread. The second
 * step, on the main thread, closes the dialog, opens a confirmation fragment, updates the
 * selection store and posts a true event. Each step's execute returns only once its continuation
 * is resumed, so the second starts after the first has queued every item.
 */
package app.cleanup.ui2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.kit.util.EventLogger
import app.ui.dialog2.BackKeyListener
import app.model2.BooleanHolder
import app.gallery.model2.MediaItem
import app.cleanup.guide.RecycledConfirmFragment
import app.cache.task2.SerialExecutor
import app.cache.task.cleanup.DeleteItemTask
import app.cache.task2.Task
import app.cache.task2.SelectionStore
import app.library.core.shared.base.helper.StepSequence as StepRunner
import app.util.text.codec.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus
import app.gallery.recycled.RecycledActivity

class DialogClickListener(val host: RecycledActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Read once here, so both steps work on the same list.
        val item = host.pickItemList()

        host.viewModel.setMessage(StringDecoder.decode(byteArrayOf(), 218))
        // Showing only when hidden keeps a repeat click from calling show twice.
        if (!host.viewModel.isShowing) {
            host.viewModel.show()
        }
        host.viewModel.setOnKeyListener(BackKeyListener)
        // Together with the key listener, this keeps the user from closing the dialog while work
        // runs.
        host.viewModel.setCanceledOnTouchOutside(false)

        val h = StepRunner()
        h.addStep(object : StepRunner.Step {
            override suspend fun execute(): Boolean {
                return suspendCoroutine { cont ->
                    val continuation = StepRunner.StepContinuation(cont)
                    EventLogger.instance.log(StringDecoder.decode(byteArrayOf(), 117))
                    host.lifecycleScope.launch(Dispatchers.IO) {
                        item.forEach { mediaItem ->
                            SerialExecutor().enqueue(DeleteItemTask(Task.Wrapper(mediaItem)))
                        }
                        // Resumed after the loop, so every item is queued before this step returns
                        // true.
                        continuation.resume(true)
                    }
                }
            }
        })
        h.addStep(object : StepRunner.Step {
            override suspend fun execute(): Boolean {
                return suspendCoroutine { cont ->
                    val continuation = StepRunner.StepContinuation(cont)
                    // Dialog and fragment calls need the main thread.
                    host.lifecycleScope.launch(Dispatchers.Main) {
                        if (host.viewModel.isShowing) {
                            host.viewModel.dismiss()
                        }

                        // The fragment gets its own copy, while the selection store gets the
                        // original list.
                        val selected = ArrayList<MediaItem>()
                        selected.addAll(item)
                        val fragment = RecycledConfirmFragment()
                        fragment.updateItems(selected, StringDecoder.decode(byteArrayOf(), 92))
                        fragment.show(host.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 236))
                        SelectionStore.INSTANCE.updateItems(item, true)
                        EventBus.getDefault().post(BooleanHolder(true))
                        continuation.resume(true)
                    }
                }
            }
        })
        // Runs both steps in order
        host.lifecycleScope.launch {
            h.start()
        }
    }
}
