/*
 * Shows a list of junk items and their groups, taken from an in-memory cache, and lets the user
 * check, open or expand entries and then clear them. initData reads the list from CacheStore and
 * passes it to the view model. The view model then publishes junkList and totalSize, which
 * observeViewModel sends to the RecyclerView and the button. All row clicks and the clear button
 * go back to the same view model.
 */
package com.vellafen.sceneslib.ui.junkDetail

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.R
import core.codec.text.string.decode.ByteStringDecoder
import core.codec.text.string.decode.StringDecoder
import core.common.base.util.cache.memory.CacheStore
import core.common.base.util.format.size.FileSizeFormatter
import core.list.adapter.TypedItemAdapter
import core.scenes.base.ui.BaseItemBinder.ItemClickListener
import core.scenes.base.ui.fragment.BaseFragment
import core.scenes.ext.view.onClick
import core.scenes.junk.databinding.JunkDetailBinding
import core.scenes.junk.model.JunkGroup
import core.scenes.junk.model.JunkItem
import core.scenes.junk.ui.binder.JunkBinder
import core.scenes.junk.ui.binder.JunkGroupBinder
import core.scenes.junk.ui.detail.JunkDetailViewModel
import core.scenes.junk.ui.detail.JunkDetailViewModelFactory

/**
 * ARouter uses this path to locate and create the fragment.
 */
@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseFragment<JunkDetailBinding, JunkDetailViewModel>() {

    companion object {
        init {
            // Decodes an embedded string when the class is loaded; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 131)
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_junk_detail

    /**
     * Observers are tied to viewLifecycleOwner, so they stop once the view is destroyed and never
     * touch a stale binding.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.junkList.observe(viewLifecycleOwner, Observer<List<Any>> {
            showList(it)
        })
        viewModel.totalSize.observe(viewLifecycleOwner, Observer<Long> {
            // The label is a decoded prefix followed by the formatted byte total, so it updates
            // each time totalSize emits.
            binding.button.text = StringDecoder.decode(byteArrayOf(), 13) + FileSizeFormatter.format(it)
        })
    }

    private fun showList(data: List<Any>) {
        // The adapter is attached on the first emission only, and later emissions reuse it.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        adapter.setItems(data)
        // Every emission replaces the whole item list and redraws all rows.
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.button.onClick {
            // requireContext is read when the click happens and throws if the fragment is
            // detached.
            viewModel.clearJunk(requireContext())
        }
    }

    override fun initData() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 170)
        CacheStore.getInstance()
        val key = ByteStringDecoder.decode(byteArrayOf(), 46)
        val data =
            CacheStore.getInstance().get(key) as? MutableList<Any>
        viewModel.setJunkList(data)
    }

    override fun createViewModel(): JunkDetailViewModel =
        ViewModelProvider(this, JunkDetailViewModelFactory()).get(JunkDetailViewModel::class.java)

    /**
     * The adapter is built lazily on first use in showList, and its click listeners call into
     * viewModel.
     */
    private val adapter: TypedItemAdapter by lazy {
        val adapter = TypedItemAdapter()
        val jb =
            JunkBinder()
        jb.setOnItemClickListener(object :
            ItemClickListener<JunkItem> {
            override fun onItemClick(view: View, position: Int, item: JunkItem) {
                // A tap on the check icon toggles selection, and a tap anywhere else on the row
                // opens the item.
                if (view.id == R.id.item_check_iv) {
                    viewModel.checkItem(item)
                } else {
                    viewModel.openItem(item)
                }
            }
        })
        // The adapter picks a binder by element class, because the list mixes JunkItem and
        // JunkGroup entries.
        adapter.register(JunkItem::class.java, jb)
        val jgb =
            JunkGroupBinder()
        jgb.setOnItemClickListener(object :
            ItemClickListener<JunkGroup> {
            override fun onItemClick(view: View, position: Int, item: JunkGroup) {
                viewModel.toggleGroup(item)
            }
        })
        adapter.register(JunkGroup::class, jgb)
        adapter
    }

}
