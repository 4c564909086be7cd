/*
 * Shows AbstractCleanPage entries as a vertical list inside an inflated, data-bound layout.
 * ViewHolderBase calls createView while the holder is being constructed, so the adapter already
 * exists when updateItems is called. Each update replaces the adapter's whole item list and
 * redraws it.
 */
package app.cleanup.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.cache.prefs.factory.AbstractCleanPage
import app.cleanup.holder.CleanupIds
import app.cleanup.holder.databinding.RecommendBinding
import app.list.adapter.DocumentAdapter
import app.scenes.adapter.LandingGuideAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

class RecommendListHolder(context: Context) : ViewHolderBase<List<AbstractCleanPage>>(context) {

    lateinit var binding: RecommendBinding
    lateinit var adapter: DocumentAdapter

    override fun createView(context: Context): View {
        this.rootView = LayoutInflater.from(context).inflate(CleanupIds.cleanup_tx_reconmend, null, false);
        this.binding = DataBindingUtil.bind<RecommendBinding>(this.rootView)!!
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        this.rootView.setLayoutParams(RelativeLayout.LayoutParams(-1, -2));
        val listView = this.binding.recyclerView

        this.adapter = DocumentAdapter()
        val landingCell = AbstractCleanPage::class

        val itemAdapter = LandingGuideAdapter()

        itemAdapter.itemClickListener = AppInitializer(this)
        // Rows of class AbstractCleanPage are drawn by LandingGuideAdapter, and their clicks go to
        // an AppInitializer built with this holder.
        this.adapter.register(landingCell, itemAdapter)

        val gridLayoutManager = LinearLayoutManager(context)
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        listView.layoutManager = gridLayoutManager
        listView.adapter = this.adapter

        return this.rootView
    }

    fun updateItems(context: Context, data: Any) {
        // An argument that is not a List throws ClassCastException here, and the element types are
        // not checked.
        val list = data as List<AbstractCleanPage>
        this.adapter.items = list
        this.adapter.notifyDataSetChanged()
    }

}
