/*
 * Shows the media items of one folder in a three-column grid and lets the user select them one at
 * a time or all at once. The fragment is built by newInstance, which puts the folder id into its
 * arguments. initData reads that id and then calls observeData, which subscribes to the folder's
 * list from the activity-scoped GalleryViewModel and to the shared selection list in
 * SelectionManager. Selection state is held in SelectionManager, not here: taps call into it, and
 * its observer updates the count and the check-all box. Tapping an item opens a route through
 * ARouter, passing the item and the folder id.
 */
package com.vellafen.gallery

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter

import com.app.base.ui.fragment.BaseVmFragment
import com.app.base.ui.listener.OnItemClickListener
import com.app.base.util.ResUtil
import com.app.base.util.SizeUtil
import com.app.cleaner.binder.MediaItemBinder
import com.app.cleaner.data.model.MediaItem
import com.app.cleaner.databinding.CleanupxFragmentRecycledBinding
import com.app.cleaner.select.manager.SelectionManager
import com.app.cleaner.viewmodel.GalleryViewModel

import com.guard.text.cipher.codec.ByteStringDecoder
import com.guard.text.cipher.codec.StringDecoder

import com.widget.decor.recycler.divider.shape.drawable.SpaceDrawable

class BaseRecycledFragment : BaseVmFragment<CleanupxFragmentRecycledBinding, GalleryViewModel>() {

    /**
     * Set only in initData when arguments exist; observeData and item clicks read it, so a
     * fragment without arguments would fail on first access.
     */
    private lateinit var folderId: String

    /**
     * Mirrors the check-all box; both the click handler and the selection observer flip it, so it
     * follows external selection changes too.
     */
    private var allSelected = false

    /**
     * Registered once in setupRecycler; observeData gives it the same items list instance on every
     * update.
     */
    private val adapter = MultiTypeAdapter()

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_recycled
    }

    private val items: MutableList<MediaItem> = ArrayList()

    /**
     * Local copy of the latest SelectionManager list, used only to count this folder's selected
     * items.
     */
    private val selectedItems = ArrayList<MediaItem>()

    fun setupItemDecoration() {
        val rv = getBinding().recyclerView
        val itemDecoration =
            DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
        // The 8dp SpaceDrawable acts as an empty gap between cells, not a visible line.
        val drawable = SpaceDrawable(SizeUtil.dp2px(8f))
        itemDecoration.setDrawable(drawable)
        rv.addItemDecoration(itemDecoration)
    }

    override fun initView() {
        setupRecycler()
        getBinding().checkAllView.setOnClickListener {
            // The icon is swapped here straight away rather than waiting for the selection
            // observer, which only changes it when counts disagree with the flag.
            allSelected = !allSelected
            if (allSelected) {
                getBinding().checkAllView.background =
                    ResUtil.getDrawable(R.drawable.cleanupx_checkbox_selected)
            } else {
                getBinding().checkAllView.background =
                    ResUtil.getDrawable(R.drawable.cleanupx_checkbox_white_unselectd)
            }
            // The flag passed here is the inverse of the new check state
            SelectionManager.getInstance().toggleAll(
                items,
                !allSelected
            )
        }
    }

    override fun initData() {
        val bundle = arguments
        var storageType = ""
        if (bundle != null) {
            folderId = bundle.getString(StringDecoder.decode(byteArrayOf(), 135), "")
            // The label depends only on whether the folder id starts with a decoded prefix, and
            // the same text goes to both the title and the type view.
            storageType = if (folderId.startsWith(StringDecoder.decode(byteArrayOf(), 243)))
                StringDecoder.decode(byteArrayOf(), 52)
            else
                ByteStringDecoder.decode(byteArrayOf(), 71)
            getBinding().titleTv.text = storageType
            getBinding().typeTv.text = storageType
        }
        // Must run after folderId is assigned, since the view-model query and the observers read
        // it.
        observeData()
    }

    fun observeData() {
        requireViewModel().getMediaList(folderId).observe(requireActivity(), Observer<List<MediaItem>> {
            items.clear()
            this.items.addAll(it)
            // An empty folder hides the title, bottom bar and grid and shows only the empty view.
            if (items.isEmpty()) {
                getBinding().emptyView.visibility = View.VISIBLE
                getBinding().titleTv.visibility = View.GONE
                getBinding().bottomLayout.visibility = View.GONE
                getBinding().recyclerView.visibility = View.GONE
            } else {
                getBinding().emptyView.visibility = View.GONE
                getBinding().titleTv.visibility = View.VISIBLE
                getBinding().bottomLayout.visibility = View.VISIBLE
                getBinding().recyclerView.visibility = View.VISIBLE
            }
            adapter.items = items
            adapter.notifyDataSetChanged()
        })
        SelectionManager.getInstance().getSelectedList().observe(this, Observer<List<MediaItem>> {
            selectedItems.clear()
            selectedItems.addAll(it)
            // Keeps only items of this folder that are also in the global selection, so selections
            // made in other folders are not counted.
            val list = items.filter { it in selectedItems }.filter { it.folderId == folderId }.filter { it.folderId == folderId }
            getBinding().selectedCountTv.text = ByteStringDecoder.decode(byteArrayOf(), 92) + list.size + ""
            // With 5 items, 5 selected and the box unchecked, the box turns checked; if one is
            // then deselected (4 of 5) while checked, it turns unchecked. An empty folder never
            // becomes checked.
            if (list.size == items.size && allSelected == false && !items.isEmpty()) {
                getBinding().checkAllView.background =
                    ResUtil.getDrawable(R.drawable.cleanupx_checkbox_selected)
                allSelected = true
            } else if (list.size != items.size && allSelected == true) {
                getBinding().checkAllView.background =
                    ResUtil.getDrawable(R.drawable.cleanupx_checkbox_white_unselectd)
                allSelected = false
            }
            // Refreshes every cell so each binder can redraw its check mark from the new
            // selection.
            adapter.notifyDataSetChanged()
        })
    }

    fun setupRecycler() {
        val cells = MediaItemBinder()
        cells.setOnItemClickListener(object : OnItemClickListener<MediaItem> {
            override fun onItemClick(view: View, position: Int, item: MediaItem) {
                val bundle = Bundle()
                bundle.putParcelable(ByteStringDecoder.decode(byteArrayOf(), 99), item)
                bundle.putString(StringDecoder.decode(byteArrayOf(), 109), folderId)
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 246))
                    .withBundle(StringDecoder.decode(byteArrayOf(), 148), bundle).navigation()
            }
        })
        cells.setOnCheckClickListener(object : MediaItemBinder.OnCheckClickListener<MediaItem> {
            override fun onCheckClick(view: View, position: Int, item: MediaItem) {
                // Only updates SelectionManager; the visible change comes back through the
                // selected-list observer.
                SelectionManager.getInstance().toggleSelect(item)
            }
        })
        adapter.register(MediaItem::class, cells)
        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        getBinding().recyclerView.layoutManager = gridLayoutManager
        setupItemDecoration()
        getBinding().recyclerView.adapter = adapter
    }

    override fun getViewModel(): GalleryViewModel {
        // Activity scope means sibling fragments of the same activity get this same
        // GalleryViewModel instance.
        return activityViewModels<GalleryViewModel>().value
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 210)
        }

        /**
         * Stores folderId in a new Bundle set as the fragment's arguments; initData reads it from
         * there.
         */
        fun newInstance(folderId: String): BaseRecycledFragment {
            val bundle = Bundle()
            bundle.putString(ByteStringDecoder.decode(byteArrayOf(), 239), folderId)
            val fragment = BaseRecycledFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
