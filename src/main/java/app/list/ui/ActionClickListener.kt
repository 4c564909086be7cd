/*
 * Shows the collected notification entries in a list where the user can select entries, remove
 * them by swipe and clear the selection with a clean button. initDialog starts
 * NotificationCollector and plays an animation whose end is reported through stateHolder.
 * bindDialog wires the click handlers, the swipe callback and the RecyclerView. observeEvents ties
 * the view to the shared NotificationStore live data and the view model's selection flags. Those
 * flag observers copy the adapter's current selection into NotificationStore.selectedItems, and
 * onDestroyView posts neutral states back into the store.
 */
package app.list.ui

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.bootstrap2.EventDispatcher
import app.databinding.SearchPresenter
import app.list.adapter.NotifyAdapter
import app.ui.volume.LottieHelper
import app.list.core.data.NotificationStore
import app.list.core.data.NotifySwipeCallback
import app.list.model.ItemChangeState
import app.list.model.NotifyEntry
import app.list.model.ToggleSelection
import app.flash.model.ToggleState
import app.notify.adapter.app.NotifyContentProvider
import app.list.state.ViewModelFactory
import app.media.model2.ValueConsumer
import app.talberio.router.RouterNavigator
import app.steps.AdLog
import app.ui.base3.BindingFragment
import app.util.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import app.notify.service.NotificationCollector
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

@Route(path = "/new_tools/notify/content")
class ActionClickListener : BindingFragment<SearchPresenter, NotifyContentProvider>() {
    /**
     * Created on first use; bindDialog sets its selectionListener before ItemTouchHelper attaches
     * it to the list.
     */
    private val touchCallback by AdLog.lazyOf { NotifySwipeCallback() }
    val model: NotifyAdapter by AdLog.lazyOf { NotifyAdapter() }
    /**
     * Gets true once the animation's completion block runs; while it is null the completion passes
     * nobody a value.
     */
    var stateHolder: ValueConsumer<Boolean>? = null

    override fun createViewModel(): NotifyContentProvider =
        ViewModelProvider(viewModelStore, ViewModelFactory()).get(NotifyContentProvider::class.java)

    override fun initDialog() {
        val context = requireContext()
        // The service is started again each time initDialog runs.
        context.startService(Intent(context, NotificationCollector::class.java))
        val lottieView = requireBinding().lottieView

        LottieHelper.playAnimation(
            lottieView,
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 116),
            0
        ) {
            stateHolder?.accept(true)
        }
    }

    override fun bindDialog() {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 153))
        val binding = requireBinding()
        // Each handler gets this fragment so it can reach model and viewModel.
        touchCallback.selectionListener = SelectionListener(this)
        binding.selectAllView.setOnClickListener(ToggleSelectionClickListener(this))
        model.onItemClick = ItemClickHandler(this)
        binding.cleanButton.setOnClickListener(ItemsResetClickListener(this))
        requireBinding().run {
            titleBar.run {
                setTitle(StringDecoder.decode(byteArrayOf(), 123))
                setTitleColor(R.color.notify_color)
                // The first lambda closes the hosting activity and the second opens another route
                // through RouterNavigator.
                setClickListeners({ requireActivity().finish() }, {
                    RouterNavigator.navigate(requireActivity(), o0O0OoOo.oOO0oo0O(byteArrayOf(), 163))
                })
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = model
        }
        // Attached after the adapter is set, so swipes act on the list built above.
        ItemTouchHelper(touchCallback).attachToRecyclerView(binding.recyclerView)
    }

    override fun observeEvents() {
        val binding = requireBinding()
        NotificationStore.entriesLive.observe(this, EmptyStateObserver<ToggleSelection>(binding, this, this))
        NotificationStore.toggleLive().observe(this, ToggleObserver<ToggleState>(binding, this, this))
        NotificationStore.itemChangeLive.observe(this, ItemChangeObserver<ItemChangeState>(binding, this, this))
        // When checked, the icon turns to the sure image, the clean button is enabled and the
        // store's selected list is replaced by the adapter's selection. When unchecked, the
        // store's list is left as it was.
        viewModel.selectionLive.observe(this) { isChecked: Boolean ->
            requireBinding().checkIcon.setImageResource(if (isChecked) R.drawable.ic_notify_sure else R.drawable.ic_notify_cancel)
            setCleanButtonState(isChecked)
            if (isChecked) updateSelectedList(model.selected)
        }
        // The posted value is ignored and the case comes from the adapter. With 5 entries, 5
        // selected calls setSelectAll(true), 2 selected shows the cancel icon, enables cleaning
        // and stores those 2, and 0 selected calls setSelectAll(false).
        viewModel.allSelectedLive.observe(this) { _: Boolean ->
            val currentSelection = model.selected
            when {
                currentSelection.size == model.entries.size -> viewModel.setSelectAll(true)
                currentSelection.isNotEmpty() -> {
                    requireBinding().checkIcon.setImageResource(R.drawable.ic_notify_cancel)
                    setCleanButtonState(true)
                    updateSelectedList(currentSelection)
                }
                else -> viewModel.setSelectAll(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NotificationStore.run {
            // postValue hands both resets to the main thread later instead of delivering them
            // during teardown.
            itemChangeLive.postValue(ItemChangeState(null, false, false))
            toggleLive().postValue(ToggleState(false, false))
        }
    }

    override fun getLayoutId(): Int = R.layout.notify_fragment_content

    override fun initData() {}

    private fun setCleanButtonState(isSelected: Boolean) {
        requireBinding().cleanButton.background = ContextCompat.getDrawable(
            requireContext(),
            if (isSelected) R.drawable.shape_notify_clean_yes_bt else R.drawable.shape_notify_clean_no_bt
        )
        // Turning clickability off with the grey background means an empty selection cannot
        // trigger a clean.
        requireBinding().cleanButton.isClickable = isSelected
    }

    private fun updateSelectedList(selectedItems: List<NotifyEntry>) {
        NotificationStore.selectedItems.run {
            // Replaces the shared list's contents instead of swapping the list, so holders of
            // NotificationStore.selectedItems see the new selection.
            clear()
            addAll(selectedItems)
        }
    }

    companion object

    // Switches between the list and the empty view when the toggle state is visible.
    class ToggleObserver<T>(private val binding: SearchPresenter, private val outer: ActionClickListener, outer2: ActionClickListener) : Observer<Any?> {

        override fun onChanged(value: Any?) {
            val state = value as ToggleState
            // States that are not visible change nothing. An enabled state means showing the empty
            // view and turning select-all off.
            if (state.visible) {
                val showEmpty = state.enabled
                with(binding) {
                    contentView.visibility = if (!showEmpty) View.VISIBLE else View.GONE
                    emptyView.visibility = if (showEmpty) View.VISIBLE else View.GONE
                    if (showEmpty) outer.viewModel.setSelectAll(false)
                }
            }
        }
    }

    // Inserts a new entry at the top or removes an existing one from the adapter.
    class ItemChangeObserver<T>(
        private val binding: SearchPresenter,
        private val outer: ActionClickListener,
        outer2: ActionClickListener
    ) : Observer<Any?> {

        override fun onChanged(value: Any?) {
            val change = value as ItemChangeState
            with(change) {
                // A change without an entry, or one that is not active, is dropped.
                val changed = entry ?: return
                if (!active) return
                val adapter = outer.model
                if (enabled) {
                    // New entries go to the top. The extra full refresh runs only when the list
                    // has just grown from empty, and the scroll keeps the new row in view.
                    adapter.entries.add(0, changed)
                    adapter.notifyItemInserted(0)
                    if (adapter.entries.size == 1) adapter.notifyDataSetChanged()
                    binding.recyclerView.scrollToPosition(0)

                } else {
                    // indexOf matches with equals, so an entry that is not in the list gives -1
                    // and nothing is removed.
                    val index = adapter.entries.indexOf(changed)
                    if (index != -1 && index < adapter.entries.size) {
                        adapter.entries.removeAt(index)
                        adapter.notifyItemRemoved(index + 0)
                        if (adapter.entries.size == 0) adapter.notifyDataSetChanged()
                        // Rebinds the rows after the removed one. With 5 entries and index 1
                        // removed, 4 remain and the range is (1, 3).
                        adapter.notifyItemRangeChanged(index + 0, adapter.entries.size - (index + 0))
                    }
                }
            }
        }
    }

    // Fills the adapter with the loaded entries and shows the list or the empty view.
    class EmptyStateObserver<T>(private val binding: SearchPresenter, private val outer: ActionClickListener, outer2: ActionClickListener) : Observer<Any?> {

        override fun onChanged(value: Any?) {
            val selection = value as ToggleSelection
            // A null entry list leaves the view untouched. An empty list shows the empty view and
            // does not touch the adapter.
            selection.entries?.let { entries ->
                val hasEntries = entries.isNotEmpty()
                if (hasEntries) {
                    outer.model.setEntries(entries)
                    outer.model.clearEntries()
                    // A non-empty load also turns select-all on through the view model.
                    outer.viewModel.setSelectAll(true)
                }
                with(binding) {
                    contentView.visibility = if (hasEntries) View.VISIBLE else View.GONE
                    emptyView.visibility = if (!hasEntries) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
