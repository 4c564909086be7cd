/*
 * Shows the current scene's envelopes as a sorted vertical list. initDialog copies the envelopes
 * from the shared ScenesViewModel's sceneStore, but only when that scene is a RedPacketFunction.
 * bindDialog then builds a MultiTypeAdapter through EnvelopeAdapterFactory and hands it a sorted
 * copy of those items. Because bindDialog only reads items, the list has content only if
 * initDialog ran first.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.mapper2.LayoutIds
import com.app.main.databinding.EnvelopeHeaderBinding
import app.model.notice.PriorityItem
import app.scenes.adapter.HostDelayAdapter
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.antivirus.scenes.task.RedPacketFunction
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import java.util.Collections

class EnvelopeHeaderFragment : BindingFragment<EnvelopeHeaderBinding, BaseViewModel>() {

    /**
     * Stays null unless initDialog finds a RedPacketFunction scene, in which case bindDialog
     * leaves the adapter's items unassigned.
     */
    var items: List<PriorityItem>? = null

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ContainerViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initDialog() {
        val scenesViewModel = getViewModel() as ScenesViewModel
        val scene = scenesViewModel.sceneStore
        if (scene is RedPacketFunction) {
            items = scene.envelopes
        }
    }

    override fun bindDialog() {
        (requireBinding() as EnvelopeHeaderBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The factory runs on the first access of value; the same adapter instance is then reused
        // for the items assignment and the final notify.
        val adapterLazy: Lazy<MultiTypeAdapter> = lazy(EnvelopeAdapterFactory)
        (requireBinding() as EnvelopeHeaderBinding).recyclerView.adapter = adapterLazy.value
        // A null or empty list skips the assignment, so the adapter keeps whatever items it
        // started with.
        items?.takeIf {
            it.isNotEmpty()
        }?.let { list: List<PriorityItem> ->
            val mergedList = list.toMutableList()

            if (mergedList.size > 1)
                // Sorts by PriorityItem's natural ordering; a single element needs no sort.
                Collections.sort(mergedList)

            adapterLazy.value.items = mergedList
        }
        // Called even when no items were assigned.
        adapterLazy.value.notifyDataSetChanged()
    }

    override fun clearBinding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = LayoutIds.scenes_fragment_landing_header_envelope

    // Builds the list adapter that renders each PriorityItem with its delay shown.
    private object EnvelopeAdapterFactory : () -> MultiTypeAdapter {
        override fun invoke(): MultiTypeAdapter {
            val binder = HostDelayAdapter().apply {
                showDelay = true
            }
            return MultiTypeAdapter().apply {
                register(PriorityItem::class, binder)
            }
        }
    }

}
