/*
 * A view holder for one junk-cleanup section, built from an inflated layout with two vertical
 * lists: a header list of Marker rows and an item list of JunkEntry rows. createView sets up the
 * binding, both adapters and the click wiring, and it must run before anything that touches
 * binding or the adapters. The expanded flag shows or hides the header list, and updateItemType
 * pushes a ListItem into matching entries.
 */
package app.cleanup.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import app.list.adapter.DocumentAdapter
import app.adapter.JunkClassifyAdapter
import app.adapter.MenuItemDelegate
import app.junk.model.JunkEntry
import app.junk.model.Marker
import app.junk.model.UrlParts
import app.media.model2.ListItem
import app.cleanup.holder.CleanupColors
import app.cleanup.holder.CleanupDrawables
import app.cleanup.holder.CleanupIds
import com.cleanup.res.databinding.ItemViewHolder
import app.util.context.AppContexts
import com.baseapp.lib.core.common.holder.AppComponentHolder
import app.ui.drawable.SolidRectDrawable
import com.guard.res.metrics.ByteDecoder
import com.guard.text.core.decode.StringDecoder

class JunkSectionView(
    context: Context,
    val onActionClick: () -> Unit,
    val onExpandChanged: (Boolean, Marker) -> Unit,
    val onItemSelected: (JunkEntry) -> Unit
) : ViewHolderBase<Any>(context) {

    var model: UrlParts? = null
    var mode: Int = 0
    var state: app.clean.fragment.CleanPageStates? = null
    lateinit var binding: ItemViewHolder
    val items: ArrayList<Marker> = ArrayList()
    lateinit var headerAdapter: DocumentAdapter
    lateinit var itemAdapter: DocumentAdapter
    var count: Int = 0

    /**
     * The observer only fires when the value changes, so the initial true leaves the arrow and
     * visibility as the layout defines them. It touches binding, so it must not change before
     * createView has run.
     */
    private var expanded by Delegates.observable(true) { _, _, isExpanded ->
        if (isExpanded) {
            binding.arrow.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_down_black)
            binding.headerRecycler.visibility = View.VISIBLE
        } else {
            binding.arrow.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_up_black)
            binding.headerRecycler.visibility = View.GONE
        }
    }

    override fun createView(context: Context): View {
        // The layout is inflated with no parent, so no layout params come from a parent; they are
        // set by hand below.
        val inflatedView = LayoutInflater.from(context).inflate(CleanupIds.cleanup_tx_junk_container, null)
        rootView = inflatedView
        rootView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The !! throws if the inflated root has no data binding.
        binding = DataBindingUtil.bind<ItemViewHolder>(rootView)!!

        // Create the adapters
        headerAdapter = DocumentAdapter()
        itemAdapter = DocumentAdapter()

        // Register item delegates
        val classifyDelegate = JunkClassifyAdapter()
        classifyDelegate.itemClickListener = ItemCheckToggler(this)
        headerAdapter.register(Marker::class, classifyDelegate)

        val menuItemDelegate = MenuItemDelegate()
        menuItemDelegate.itemClickListener = NativeAdData2(this)
        itemAdapter.register(JunkEntry::class, menuItemDelegate)

        // Configure RecyclerViews
        setupRecycler(binding.headerRecycler, headerAdapter)
        setupRecycler(binding.itemRecycler, itemAdapter)

        // Wire click listeners
        binding.expandHeader.setOnClickListener {
            expanded = !expanded
        }
        binding.actionText.setOnClickListener {
            onActionClick.invoke()
        }

        // setOnClickListener above marks the view clickable, so isClickable=false must come after
        // it to start the action dimmed and inert.
        binding.actionText.text = StringDecoder.decode(byteArrayOf(), 186)
        binding.actionText.alpha = 0.5f
        binding.actionText.isClickable = false

        return rootView
    }

    /**
     * Every entry whose type equals the given type gets the same item, not just the first one. For
     * example, type 3 updates all entries of type 3. The cast assumes itemAdapter holds only
     * JunkEntry objects.
     */
    fun updateItemType(type: Int, item: ListItem) {
        for (page in itemAdapter.items as List<JunkEntry>) {
            if (type == page.type) {
                page.extra = item
            }
        }
        // A full refresh, because any number of rows may have changed.
        itemAdapter.notifyDataSetChanged()
    }

    fun setupRecycler(recyclerView: RecyclerView, documentAdapter: DocumentAdapter) {
        val recyclerContext = recyclerView.context
        val lm = LinearLayoutManager(recyclerContext)
        lm.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = lm
        val context = recyclerView.context
        // Orientation 1 is the vertical constant, which puts dividers between stacked rows.
        val decoration = DividerItemDecoration(context, 1)
        val appComponent = AppComponentHolder.baseAppComponent
        val context2 = appComponent.context()
        val res = ByteDecoder.decode(byteArrayOf(), 247, context2.resources)
        // One dp in pixels, rounded
        val dp1 = (res.density * 1.0f + 0.5f).toInt()
        val drawable = SolidRectDrawable(dp1)
        val color = ResourcesCompat.getColor(
            AppContexts.getResources2(),
            CleanupColors.cleanup_divider,
            null
        )
        drawable.color = color
        decoration.setDrawable(drawable)
        recyclerView.addItemDecoration(decoration)
        // The adapter is attached after the layout manager and divider are in place.
        recyclerView.adapter = documentAdapter
    }
}
