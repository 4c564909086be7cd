package app.cleanup.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding.mapper2.StepItem
import app.cleanup.holder.CleanupIds
import app.cleanup.holder.databinding.RecommendBinding
import app.recycler.adapter.DocumentAdapter
import app.scenes.adapter.LandingGuideAdapter
import support.binding.ConfigHolder
import support.widget.layout.ListLayoutManager

class RecommendListHolder(context: Context) : ViewHolderBase<List<StepItem>>(context) {

    lateinit var binding: RecommendBinding
    lateinit var adapter: DocumentAdapter

    override fun createView(context: Context): View {
        this.rootView = LayoutInflater.from(context).inflate(CleanupIds.cleanup_tx_reconmend, null, false);
        this.binding = ConfigHolder.bind(this.rootView)!! as RecommendBinding
        this.rootView.setLayoutParams(RelativeLayout.LayoutParams(-1, -2));
        val listView = this.binding.recyclerView

        this.adapter = DocumentAdapter()
        val landingCell = StepItem::class

        val itemAdapter = LandingGuideAdapter()

        itemAdapter.itemClickListener = AppInitializer(this)
        this.adapter.register(landingCell, itemAdapter)

        val gridLayoutManager = ListLayoutManager(1, false)
        gridLayoutManager.setOrientation(1)
        listView.layoutManager = gridLayoutManager
        listView.adapter = this.adapter

        return this.rootView
    }

    fun updateItems(context: Context, data: Any) {
        val list = data as List<StepItem>
        this.adapter.items = list
        this.adapter.notifyDataSetChanged()
    }

}
