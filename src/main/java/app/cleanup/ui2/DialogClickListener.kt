package app.cleanup.ui2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cleanup.common.log.EventLogger
import app.ui.dialog2.BackKeyListener
import app.model2.BooleanHolder
import app.gallery.model2.MediaItem
import app.cleanup.guide.RecycledConfirmFragment
import app.cache.task2.SerialExecutor
import app.cache.task.cleanup.DeleteItemTask
import app.cache.task.cleanup.ItemWrapper
import app.cleanup.ui2.task2.request.DeleteRequest
import app.cache.task2.SelectionStore
import app.core.runtime.common.base.helper.StepRunner
import app.util.text.codec.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus
import app.gallery.recycled.RecycledActivity

class DialogClickListener(val host: RecycledActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = RecycledActivity.pickItemList(host)

        host.viewModel.message = StringDecoder.decode(byteArrayOf(), 218)
        if (!host.viewModel.isShowing) {
            host.viewModel.show()
        }
        host.viewModel.setOnKeyListener(BackKeyListener)
        host.viewModel.setCanceledOnTouchOutside(false)

        val h = StepRunner(null)
        h.add(object : StepRunner.Step() {
            override suspend fun run(): Any? {
                return suspendCoroutine { cont ->
                    val continuation = StepRunner.StepContinuation(cont)
                    EventLogger.log(StringDecoder.decode(byteArrayOf(), 117))
                    host.lifecycleScope.launch(Dispatchers.IO) {
                        item.forEach { mediaItem ->
                            SerialExecutor().enqueue(DeleteItemTask(DeleteRequest(ItemWrapper(mediaItem).item)))
                        }
                        continuation.resume(true)
                    }
                }
            }
        })
        h.add(object : StepRunner.Step() {
            override suspend fun run(): Any? {
                return suspendCoroutine { cont ->
                    val continuation = StepRunner.StepContinuation(cont)
                    host.lifecycleScope.launch(Dispatchers.Main) {
                        if (host.viewModel.isShowing) {
                            host.viewModel.dismiss()
                        }

                        val selected = ArrayList<MediaItem>()
                        selected.addAll(item)
                        val fragment = RecycledConfirmFragment()
                        fragment.setData(selected, StringDecoder.decode(byteArrayOf(), 92))
                        fragment.show(host.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 236))
                        SelectionStore.getInstance().updateItems(item, true)
                        EventBus.getDefault().post(BooleanHolder(true))
                        continuation.resume(true)
                    }
                }
            }
        })
        // Runs both steps in order
        host.lifecycleScope.launch {
            h.run()
        }
    }
}
