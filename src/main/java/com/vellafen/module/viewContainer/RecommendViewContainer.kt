/*
 * Shows a vertical list of ad banner items inside a view container. createView inflates the layout
 * and attaches a RecyclerView backed by an adapter whose only registered type is
 * AdRenderBannerNativeBinding. bindData then replaces that adapter's items each time data is
 * assigned. Tapping a row calls show on that item with the container's context.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.util.BindingUtil
import com.vellafen.moduleclean.R
import core.app.base.binder.ItemBinder
import core.app.feature.binder.recommend.BinderRegistry
import core.app.feature.model.recommend.AdRenderBannerNativeBinding
import core.app.ui.databinding.CleanupTxReconmendBinding
import core.list.adapter.MultiTypeAdapter

class RecommendViewContainer(context: Context) : BaseViewContainer<List<AdRenderBannerNativeBinding>>(context) {
    private lateinit var binding: CleanupTxReconmendBinding
    private lateinit var adapter: MultiTypeAdapter;

    /**
     * Must run before the adapter is attached in createView; the BinderRegistry binder draws every
     * item, and its click listener shows the tapped item.
     */
    fun initAdapter() {
        adapter = MultiTypeAdapter()
        val binder = BinderRegistry()
        binder.onItemClickListener = object : ItemBinder.OnItemClickListener<AdRenderBannerNativeBinding> {
            override fun onItemClick(view: View, position: Int, item: AdRenderBannerNativeBinding) {
                item.show(context)
            }
        }
        adapter.register(AdRenderBannerNativeBinding::class, binder)
    }

    /**
     * Runs from the base class init, before any data arrives, so binding and adapter exist by the
     * time bindData is first called.
     */
    override fun createView(context: Context): View {
        view = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)
        binding = BindingUtil.bind(view)!!

        // Full width and content height, as RelativeLayout params for the container's parent.
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        view.layoutParams = lp

        val recyclerView = binding!!.recycleView
        initAdapter()
        var layoutManager = LinearLayoutManager(context!!);
        layoutManager!!.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        return view
    }

    override fun bindData(context: Context, data: List<AdRenderBannerNativeBinding>) {
        // Replaces the whole list and redraws every row, with no per-item diffing.
        adapter.items = data;
        adapter.notifyDataSetChanged()
    }
}
