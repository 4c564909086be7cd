/*
 * Shows a two-column grid of tool items fed by the toolsData LiveData of an activity-scoped
 * ToolsViewModel. Each emission replaces the adapter's whole list and redraws it. A tap on an item
 * asks the ViewModel to launch that tool and then to update the item in the adapter. When the
 * fragment stops or its view is destroyed, ToolsManager is refreshed and the grid is redrawn.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.R
import com.scenes.common.base.fragment.BaseMvvmFragment
import com.scenes.common.base.listener.OnItemClickListener
import com.scenes.module.databinding.CleanupxFragmentToolsBinding
import com.scenes.module.ui.scene.model.tools.ToolsViewModel
import com.scenes.module.ui.scene.model.tools.ToolsViewModelFactory
import com.scenes.module.ui.scene.model.tools.binder.ToolItemBinder
import com.scenes.module.ui.scene.model.tools.data.bean.ToolItem
import com.scenes.module.ui.scene.model.tools.data.bean.ToolsData
import com.scenes.module.ui.scene.model.tools.manager.ToolsManager
import com.security.text.codec.decoder.ByteStringDecoder
import com.security.text.codec.decoder.StringDecoder
import com.toolkit.app.util.log.core.Logger

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment :
    BaseMvvmFragment<CleanupxFragmentToolsBinding, ToolsViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_tools
    }

    override
    fun onViewCreated() {
        super.onViewCreated()
        Logger.d(
            StringDecoder.decode(byteArrayOf(), 158),
            ByteStringDecoder.decode(byteArrayOf(), 170) + this
        )
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so a recreated view does not add a second live observer.
        requireViewModel()
            .toolsData.observe(
                getViewLifecycleOwner(),
                toolsObserver()
            )
    }


    override fun initView() {
        Logger.d(
            ByteStringDecoder.decode(byteArrayOf(), 146),
            ByteStringDecoder.decode(byteArrayOf(), 173) + this
        )

        // On every initView, ToolsManager gets prepare() first and then setActive(false), in that
        // order.
        val toolsManager = ToolsManager
        toolsManager
            .prepare()
        toolsManager
            .setActive(false)
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a
        // recognised color.
        requireBinding()
            .toolbarLayout
            .toolbarRoot
            .setBackgroundColor(
                Color.parseColor(
                    ByteStringDecoder.decode(byteArrayOf(), 199)
                )
            )

        val toolbar = requireBinding()
            .toolbarLayout
            .toolbar

        toolbar.title = ByteStringDecoder.decode(byteArrayOf(), 15)

        toolbar.setNavigationOnClickListener {
            // If the fragment is already detached, activity is null and the tap does nothing.
            activity?.onBackPressed()
        }

        // The grid has two columns; the adapter itself is attached later, on the first list
        // update.
        requireBinding()
            .recyclerView
            .layoutManager = GridLayoutManager(context, 2)
    }


    /**
     * The adapter and its single ToolItem binder are built once, on first access. That access can
     * come from updateList, onStop or onDestroyView, whichever runs first.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            val delegate = ToolItemBinder()
            delegate.setOnItemClickListener(object :
                OnItemClickListener<ToolItem> {
                override fun onItemClick(
                    view: View,
                    realPosition: Int,
                    data: ToolItem
                ) {
                    // The tool is launched before the ViewModel updates the tapped item at
                    // realPosition in this same adapter.
                    requireViewModel()
                        .launchTool(requireContext(), data)
                    requireViewModel().updateItem(
                        this@apply,
                        realPosition,
                        data
                    )
                }

            })
            register(
                ToolItem::class.java,
                delegate
            )
        }
    }
    private val adapter: MultiTypeAdapter by adapterLazy

    /**
     * A new observer is created on each call; onViewCreated calls this once per view.
     */
    private fun toolsObserver(): Observer<ToolsData> = Observer {
        updateList(it)
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun updateList(toolsData: ToolsData) {
        requireBinding()
            .recyclerView
            .apply {
                // The adapter is attached on the first update only
                if (adapter == null) {
                    adapter = this@ToolsFragment.adapter
                }
            }

        // The items are copied into a fresh list, so the adapter does not share the ToolsData
        // list, and null items give an empty grid.
        val list = mutableListOf<ToolItem>()
        toolsData.items?.let {
            list.addAll(it)
        }
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    override
    fun onResume() {
        super.onResume()
    }

    override
    fun initData() {
        Logger.d(
            StringDecoder.decode(byteArrayOf(), 23),
            ByteStringDecoder.decode(byteArrayOf(), 34) + this
        )
    }

    override
    fun onStop() {
        super.onStop()
        // The manager is refreshed before the whole grid is notified to rebind; this is the same
        // sequence used in onDestroyView.
        ToolsManager.refresh()
        adapter.notifyDataSetChanged()
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
        ToolsManager.refresh()
        adapter.notifyDataSetChanged()
    }

    override fun createViewModel(): ToolsViewModel {
        // Scoping to the activity gives every fragment of that activity the same ViewModel, and
        // the instance survives view recreation.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(
            ToolsViewModel::class.java
        )
    }

    companion object {
        private val TAG = ByteStringDecoder.decode(byteArrayOf(), 21)
    }

}
