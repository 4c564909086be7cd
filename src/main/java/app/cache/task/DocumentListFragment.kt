/*
 * Shows a storage list of MediaItem2 entries grouped by age, with optional group headers and a
 * select-all toggle. initDialog reads the arguments and registers three observers, then sets
 * pageStates, which starts the data flow. That flow runs from the pageStates observer into
 * observePageNumberChanges, which stores the documents, then through setList, which marks
 * preselected entries, and ends in buildItems, which sorts or filters, groups and hands the rows
 * to the shared MultiTypeAdapter. SelectionManager's live data drives selectionMode, which decides
 * whether the selectAll button clears or selects everything.
 */
package app.cache.task

import android.os.Bundle
import android.text.format.DateUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.model2.MediaItem2
import app.adapter.DocumentAdapter as DocumentItemBinder
import app.adapter.CategoryAdapter as GroupHeaderBinder
import app.cleanup.R
import app.cleanup.holder.FragmentListBinding
import app.codec.ByteStrings
import app.junk.model.JunkGroup
import app.keyboard.files.StorageHelper
import app.selection.SelectionManager
import app.ui.base3.BindingFragment
import com.common.ktx.util.delegate.ext.lazyValue
import app.viewmodel.PageViewModel
import com.drakeet.multitype.MultiTypeAdapter
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class DocumentListFragment : BindingFragment<FragmentListBinding, PageViewModel>() {

    var selectedIds = ArrayList<Int>()
    var showHeaders = true
    private var documents: List<MediaItem2>? = null
    private var items = arrayListOf<Any>()
    private var selectionMode = false

    override fun getLayoutId() = R.layout.cleanup_fragment_document_sort_clean

    override fun createViewModel() =
        ViewModelProvider(requireActivity(), PageViewModel.PageViewModelFactory())[PageViewModel::class.java]

    override fun initDialog() {
        // The cast has no null fallback, so this throws unless the fragment was given arguments
        // holding the list, as newInstance does.
        selectedIds = arguments?.getIntegerArrayList(o0O0OoOo.oOO0oo0O(byteArrayOf(), 40)) as ArrayList<Int>
        // The true fallback applies only when arguments is null; Bundle.getBoolean itself returns
        // false for a missing key.
        showHeaders = arguments?.getBoolean(ByteStrings.decode(byteArrayOf(), 125)) ?: true
        // Observe current page changes to update the data list.
        viewModel.pageNumbers.observe(viewLifecycleOwner) { buildItems(it) }
        // Observe changes in page states to refresh the UI accordingly.
        viewModel.pageStates.observe(viewLifecycleOwner) { observePageNumberChanges(it.children ?: emptyList()) }
        // Observe overall selection state
        SelectionManager.instance.selectedItemsLiveData.observe(
            viewLifecycleOwner,         observeSelectionChanges { allSelected ->
                selectionMode = allSelected
                // selectionMode mirrors this flag so the button's click handler knows which action
                // its label currently offers.
                if (allSelected) {
                    binding.selectAll.text = "Deselect All"
                } else {
                    binding.selectAll.text = "Select All"
                }
            }
        )
        // The pageStates observer registered above receives this value once the view lifecycle is
        // active, and passes its children into observePageNumberChanges.
        viewModel.pageStates.setValue(viewModel.repository)
    }

    companion object {
        init {
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 218)
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 175)
        }

        /**
         * Packs the id list and header flag into the arguments bundle that initDialog reads back.
         */
        fun newInstance(
            selectedIds: ArrayList<Int>, showHeaders: Boolean) = DocumentListFragment().apply {
            arguments = Bundle().apply {
                putIntegerArrayList(o0O0OoOo.oOO0oo0O(byteArrayOf(), 147), selectedIds)
                putBoolean(ByteStrings.decode(byteArrayOf(), 25), showHeaders)
            }
        }
    }
    override fun bindDialog() {
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.list.run {
            setLayoutManager(layoutManager)
            setAdapter(getAdapter())
        }

        binding.selectAll.setOnClickListener {
            // When everything is selected, the tap clears the selection; otherwise it hands every
            // loaded document to SelectionManager, which needs documents to be non-null by then.
            if (selectionMode){
                SelectionManager.instance.clear()
            }else {
                SelectionManager.instance.setItems(documents!!, false)
            }
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun clearBinding() {
    }
    /**
     * Built lazily on first access and reused, so bindDialog and buildItems always work on the
     * same adapter; both group headers and document rows route taps to handleItemClick.
     */
    private val documentAdapter: MultiTypeAdapter by lazyValue {
        MultiTypeAdapter().apply {
            register(JunkGroup::class.java, GroupHeaderBinder { _, group, _ -> handleItemClick(group) })
            register(MediaItem2::class.java, DocumentItemBinder { handleItemClick(it) })
        }
    }
    fun getAdapter(): MultiTypeAdapter {
        return documentAdapter
    }
    private fun observePageNumberChanges(list: List<MediaItem2>) {
        documents = list
        setList(requireNotNull(documents))
    }

    private fun observePageStateChanges(list: List<MediaItem2>) {
        buildItems(1)
    }

    /**
     * allSelected is false while documents is null, but true for an empty loaded list, because
     * all() on an empty list returns true.
     */
    private fun observeSelectionChanges(action: (Boolean) -> Unit): Observer<List<Any>> {

        return Observer<List<Any>> { selectedItems ->
            val allSelected = documents?.all { selectedItems.contains(it) } ?: false
            action(allSelected)
        }
    }

    private fun handleItemClick(item: Any) {
    }

    /**
     * Items whose position appears in selectedIds are marked selected; items not in selectedIds
     * keep whatever isSelected value they already had.
     */
    fun setList(list: List<MediaItem2>) {
        if (list.isNotEmpty()) {
            list.forEach { item ->
                val wasSelected = selectedIds.contains(item.position)
                val isSelected = wasSelected
                if (isSelected != false) {
                    item.isSelected = wasSelected
                }
            }
        }
        // Separate selected and unselected items
        val (selected, unselected) = list.partition { it.isSelected }
        items.addAll(selected)
        items.addAll(unselected)
        // Rebuilds the rows from documents, sorted by duration in descending order.
        buildItems(1)
    }

    /**
     * Only the listed single-bit codes are recognised; any other value, such as 3, yields null,
     * which leaves items empty and the list blank. Code 512 keeps only entries that match none of
     * the StorageHelper type checks.
     */
    private fun buildItems(operation: Int) {
        val filteredDocuments = when (operation) {
            0 -> documents
            1 -> documents?.sortedByDescending { it.duration }
            2 -> documents?.sortedBy { it.size }
            4 -> documents?.sortedBy { it.position }
            8 -> documents?.sortedBy { it.duration }
            16 -> documents?.filter { StorageHelper.instance.isImageFile(it.album) }
            32 -> documents?.filter { StorageHelper.instance.isTempFile(it.album) }
            64 -> documents?.filter { StorageHelper.instance.isDocumentFile(it.album) }
            128 -> documents?.filter { StorageHelper.instance.isZipFile(it.album) }
            256 -> documents?.filter { StorageHelper.instance.isLogFile(it.album) }
            512 -> documents?.filter {
                !StorageHelper.instance.isImageFile(it.album) &&
                        !StorageHelper.instance.isTempFile(it.album) &&
                        !StorageHelper.instance.isDocumentFile(it.album) &&
                        !StorageHelper.instance.isZipFile(it.album) &&
                        !StorageHelper.instance.isDocumentFile(it.album) &&
                        !StorageHelper.instance.isLogFile(it.album)
            }
            else -> null
        }

        // Cleared before regrouping, so each call replaces the rows instead of appending to them.
        items.clear()

        // Group items by their time category
        val groupedItems = filteredDocuments?.groupBy { mediaItem ->
            val currentTime = System.currentTimeMillis()
            // duration is compared with the current time in milliseconds. For example, an entry
            // whose duration is 10 days before now is not under a week but is under 30 days, so it
            // goes in group 2.
            when {
                currentTime - mediaItem.duration < DateUtils.WEEK_IN_MILLIS -> 1
                currentTime - mediaItem.duration < DateUtils.DAY_IN_MILLIS * 30 -> 2
                currentTime - mediaItem.duration < DateUtils.DAY_IN_MILLIS * 365 -> 3
                else -> 4
            }
        }

        // groupBy keeps keys in first-seen order, so with operation 1 (newest first) the groups
        // appear in order 1 to 4, skipping any that are empty.
        groupedItems?.forEach { (groupId, groupItems) ->
            if (showHeaders) {
                items.add(JunkGroup(true, groupId, groupItems))
            }
            items.addAll(groupItems)
        }

        // The whole list is replaced and redrawn at once, with no item-level diffing.
        getAdapter().items = items
        getAdapter().notifyDataSetChanged()
    }


}
