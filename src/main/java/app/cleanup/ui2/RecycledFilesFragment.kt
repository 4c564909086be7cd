/*
 * Shows the media items of one folder in a three-column grid, with a select-all toggle.
 * newInstance puts the folder path into the fragment arguments, and initDialog reads it back into
 * folderPath to pick the title. initDialog then observes the activity-scoped view model's list for
 * that path and the shared SelectionStore selection. bindDialog wires ItemClickHandler and
 * ItemSelectToggler into the adapter's binder for MediaItem and sets up the grid. The select-all
 * button flips selected and hands items to SelectionStore.
 */
package app.cleanup.ui2

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.task2.SelectionStore
import app.list.adapter.DocumentAdapter
import app.cleanup.ui2.adapter2.ActionClickListener as RecycledItemBinder
import app.cleanup.ui2.databinding.RecycledBinding
import app.core.di.AppComponentHolder
import app.gallery.model2.MediaItem
import app.gallery.repository.RecycledViewModel
import app.ui.base3.BindingFragment
import app.ui.drawable.SolidRectDrawable
import app.util.context.AppContexts
import app.util.decode.ByteStrings2
import app.util.decode.StringDecoder
import app.util.reflect.ResourceAccessors

class RecycledFilesFragment : BindingFragment<RecycledBinding, RecycledViewModel>() {

    /**
     * Select-all state, flipped on every tap of ivSelectAll and used to pick its checkbox
     * drawable.
     */
    internal var selected = false

    internal lateinit var folderPath: String
    internal val adapter = DocumentAdapter()
    /**
     * The list handed to SelectionStore.updateItems when select-all is tapped.
     */
    internal val items = mutableListOf<MediaItem>()

    override fun getLayoutId() = R.layout.cleanupx_fragment_recycled
    override fun createViewModel(): RecycledViewModel {
        // Scoped to the activity, so the view model is shared with the host activity and its other
        // fragments.
        return activityViewModels<RecycledViewModel>().value
    }

    companion object {

        init {
            // Decoded once when the class loads; the result is not kept
            ByteStrings2.decode(byteArrayOf(), 107)
        }

        /**
         * Stores folderPath in the arguments Bundle under a decoded key.
         */
        fun newInstance(folderPath: String): RecycledFilesFragment {
            val fragment = RecycledFilesFragment()
            val bundle = Bundle()
            bundle.putString(ByteStrings2.decode(byteArrayOf(), 150), folderPath)
            fragment.arguments = bundle
            return fragment
        }
    }

    internal val selectedItems = ArrayList<MediaItem>()

    override fun initDialog() {
        // If arguments is null this block is skipped and folderPath stays unassigned, so the
        // itemsFor call below throws.
        arguments?.let { arg ->
            arg.getString(ByteStrings2.decode(byteArrayOf(), 83), "").run {
                folderPath = this
                val title = if (contains(StringDecoder.decode(byteArrayOf(), 58))) {
                    ByteStrings2.decode(byteArrayOf(), 108)
                } else {
                    ByteStrings2.decode(byteArrayOf(), 160)
                }
                binding.tvTitle.text = title
                binding.tvHeaderTitle.text = title
            }
        }

        // Uses the activity as lifecycle owner, so list updates keep arriving for as long as the
        // activity is alive.
        viewModel.itemsFor(folderPath)
            .observe(requireActivity(), ListUpdateObserver(this))

        SelectionStore.INSTANCE.selectedItems.observe(this, SelectionCountObserver<MediaItem>(this))
    }

    override fun bindDialog() {
        val adapterItems = RecycledItemBinder().apply {
            itemClickListener = ItemClickHandler(this@RecycledFilesFragment)
            actionListener = ItemSelectToggler()
        }

        adapter.register(
            MediaItem::class,
            adapterItems
        )

        // Three columns per row.
        val spanCount = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.layoutManager = spanCount
        val decoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 8dp converted to pixels
        val dividerSize =
            (ResourceAccessors.displayMetrics(byteArrayOf(), 247, resources).density * 8.0f + 0.5f).toInt()
        decoration.setDrawable(SolidRectDrawable(dividerSize))
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter

        binding.ivSelectAll.setOnClickListener {
            selected = !selected
            if (selected) {
                binding.ivSelectAll.background =
                    AppContexts.getResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            } else {
                binding.ivSelectAll.background =
                    AppContexts.getResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            }
            // Passes the inverse of the new state, so turning select-all on sends false.
            SelectionStore.INSTANCE.updateItems(items, !selected)
        }
    }

    override fun clearBinding() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
