/*
 * Shows a list of task items for the activity-scoped PopupScenesViewModel and wires its LiveData
 * streams to the observer classes in this package. initView logs an analytics event, builds the
 * header text and starts a ShowTaskCoroutine whose boolean result goes to BooleanResultObserver.
 * It then sets a layout manager and observes status, scene list and changed position. The lazily
 * built adapter is first attached to the RecyclerView by SceneListObserver. pendingCallback is
 * shared state: whoever sets it receives one boolean result, after which it is cleared.
 */
package app.scenes.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import ad.delay.control.PopupScenesViewModel
import ad.delay.control.ShowTaskCoroutine
import ui.scenes.tasks.adapter.TaskAdapter as DocumentAdapterFactory
import app.core.ui.catalog.scenes.tasks.entry.TaskItem as DocumentImpl
import app.cache.throttle.Analytics
import app.media.model2.PairConsumer
import app.core.ui.BaseFragment
import app.protect.bytes.ByteDecoder
import app.protect.strings.StringDecoder
import app.ui.preview.binding.ScenesBinding
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ScenesFragment : BaseFragment<ScenesBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity get the same view model
     * instance.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
    }

    /**
     * Only one item type is registered with a binder.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                DocumentImpl::class,
                DocumentAdapterFactory() as ItemViewBinder<DocumentImpl, *>
            )
        }
    }

    /**
     * Consumed and reset to null by BooleanResultObserver; null means no result is awaited.
     */
    var pendingCallback: PairConsumer<Fragment, Boolean>? = null

    companion object
    {
        init {
            StringDecoder.decode(byteArrayOf(), 85)
        }
    }

    override fun initView() {
        Analytics.logWithParams(
            viewModel.currentTask().groupId,
            mapOf(StringDecoder.decode(byteArrayOf(), 107) to o0O0OoOo.oOO0oo0O(byteArrayOf(), 67))
        )
        val textView = animView.textView
        val builder = ByteDecoder.newBuilder(byteArrayOf(), 67, textView)
        // Each byte is XOR-chained with the one before it; the first uses a fixed key.
        val bytes = byteArrayOf()
        // Running from the last index down means each byte is XORed with the still-unchanged byte
        // before it.
        for (i in 23 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (106 xor bytes[0].toInt()).toByte()
        textView.text = builder
            .append(String(bytes, Charsets.UTF_8))
            .append(StringDecoder.decode(byteArrayOf(), 177))
            .toString()

        val callback = BooleanResultObserver(this)
        // Launched in the view model's scope, so the coroutine runs for as long as that view model
        // lives rather than as long as this view.
        viewModel.viewModelScope.launch(block = ShowTaskCoroutine(viewModel, callback, null))
        // The layout manager is set here, but the adapter is attached only when the first scene
        // list arrives.
        animView.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Every observer is bound to viewLifecycleOwner, so none receives updates after the view
        // is destroyed.
        viewModel.taskStatus.observe(viewLifecycleOwner, StatusObserver(this))

        viewModel.scenes.observe(viewLifecycleOwner, SceneListObserver(this))


        viewModel.changedPosition.observe(viewLifecycleOwner, ItemChangeObserver(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScenesBinding {
        return ScenesBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}
}
