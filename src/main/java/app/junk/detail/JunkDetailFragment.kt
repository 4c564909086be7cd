/*
 * Shows a detail list built from a list of ListItem parents read from the shared MemoryStore, and
 * returns the user's selection through that same store. initDialog flattens the parents' children,
 * groups them by type into CacheEntry headers, and gives each header one ChannelState row per
 * package; the headers go into SelectionViewModel.rows. observeEvents pushes the view model's
 * items into the lazily built DocumentAdapter and shows totalSize on the button. A button click
 * collects the children of rows whose fallback flag is set, stores them under a second key, and
 * posts a close event.
 */
package app.junk.detail

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.kit.lazy.delegate.impl.LazyDelegates
import app.core.util.common.format.size.SizeFormatter
import app.core.util.common.memory.store.MemoryStore
import app.guard.reflect.core.impl.ReflectInvoker
import app.guard.strings.core.impl.StringDecoder
import app.module.cleanup.R
import app.module.cleanup.databinding.CleanupFragmentJunkDetailBinding
import app.cache.prefs.factory.GuideFeatureFlags
import app.scenes.adapter.JunkDetailAdapter
import app.scenes.adapter.JunkDetailAdapter2
import app.model.notice.CacheEntry
import app.model.notice.ChannelState
import app.ui.base3.ItemBindingAdapter
import app.talberio.router.setOnDebouncedClick
import app.media.model2.ListItem
import app.media.model2.MediaItem2
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.list.adapter.DocumentAdapter
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import shared.text.codec.core.TextDecoder

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BindingFragment<CleanupFragmentJunkDetailBinding, BaseViewModel>(), ListHost {

    override val fragment: Fragment
        get() = this

    companion object {
        const val DEFAULT = 0
        private const val INTERSTITIAL_FROM = 10

        init {
            TextDecoder.decode(byteArrayOf(), 229)
        }

        /**
         * Casts the given fragment, so any fragment other than JunkDetailFragment throws
         * ClassCastException.
         */
        fun getViewModel(fragment: Fragment): SelectionViewModel = (fragment as JunkDetailFragment).getViewModel()
    }

    override fun createViewModel(): BaseViewModel {
        // The view model is scoped to this fragment's own store and built by
        // SelectionViewModelFactory.
        return ViewModelProvider(viewModelStore, SelectionViewModelFactory()).get(SelectionViewModel::class.java)
    }

    override fun initDialog() {
        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 140))
        // Create the shared store on first use
        if (MemoryStore.instance == null) {
            MemoryStore.instance = MemoryStore()
        }
        MemoryStore.instance!!
        val key = StringDecoder.decode(byteArrayOf(), 65)
        if (MemoryStore.instance == null) {
            MemoryStore.instance = MemoryStore()
        }
        val router = MemoryStore.instance!!
        val saved = router.get(key)
        val parents = saved as? MutableList<ListItem>
        val vm = getViewModel<SelectionViewModel>()
        // Rows are cleared before the empty check, so a missing or empty stored list leaves no
        // groups from an earlier run.
        vm.rows.clear()
        if (parents.isNullOrEmpty()) {
            return
        }
        val allChildren = ArrayList<MediaItem2>()
        parents.forEach { it.children?.let { kids -> allChildren.addAll(kids) } }
        // Example: parent A (package p1, children of types 1, 1 and 2) and parent B (p2, one child
        // of type 1) give header 1 with rows p1 (two items) and p2 (one item), and header 2 with
        // row p1 (one item).
        val byCategory = allChildren.groupBy { it.type }
        for ((position, items) in byCategory) {
            // Types 1 to 4 each get their own label, and every other type shares the else label.
            val label = when (position) {
                1 -> StringDecoder.decode(byteArrayOf(), 24)
                2 -> TextDecoder.decode(byteArrayOf(), 112)
                3 -> StringDecoder.decode(byteArrayOf(), 127)
                4 -> TextDecoder.decode(byteArrayOf(), 95)
                else -> StringDecoder.decode(byteArrayOf(), 195)
            }
            // The header size is the sum over all of this type's items across packages.
            val totalSize = vm.sumSizes(items)
            val header = CacheEntry(label, totalSize, false, true)
            val rowAdapters = ArrayList<ChannelState>()

            val byPackage = items.groupBy { it.packageName }
            for ((pkgName, pkgItems) in byPackage) {
                // The first parent with a matching package serves as the template, and a package
                // with no matching parent gets no row.
                val template = parents.firstOrNull { pkgName == it.packageName } ?: continue
                val pkgMedia = ArrayList<MediaItem2>()
                pkgMedia.addAll(template.children!!)
                val expanded = ListItem(
                    type = template.type,
                    id = template.id,
                    packageName = template.packageName,
                    title = template.title,
                    size = template.size,
                    action = template.action,
                    children = pkgMedia,
                )
                expanded.children = pkgItems as MutableList<MediaItem2>
                expanded.size = vm.sumSizes(pkgItems)
                rowAdapters.add(ChannelState(true, expanded, header))
            }
            // Each header keeps its rows and also passes itself to every ChannelState.
            header.items = rowAdapters
            vm.rows.add(header)
        }
        // Runs once, after every header has been added to rows.
        vm.recalculate()
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_junk_detail
    }

    override fun bindDialog() {
        requireBinding().rows.layoutManager = LinearLayoutManager(context)
        requireBinding().button.setOnDebouncedClick {
            val vm = getViewModel<SelectionViewModel>()
            val ctx: Context = requireContext()
            // Only rows whose fallback flag is set are gathered, and their target ListItems supply
            // the children collected below.
            val selected = vm.rows.flatMap { group ->
                group.items.orEmpty()
                    .filter { it.fallback }
                    .map { it.target }
            }
            val kids = ArrayList<MediaItem2>()
            for (parent in selected) {
                parent.children?.let {
                    kids.addAll(it)
                }
            }
            // The store write and the guide call with INTERSTITIAL_FROM happen only when at least
            // one child was collected, but the close event is posted in every case.
            if (kids.isNotEmpty()) {
                if (MemoryStore.instance == null) {
                    MemoryStore.instance = MemoryStore()
                }
                val routerx = MemoryStore.instance!!
                routerx.put(StringDecoder.decode(byteArrayOf(), 162), kids)
                GuideFeatureFlags.getInstance().show(ctx, INTERSTITIAL_FROM)
            }
            vm.closeEvent.setValueOrPost(true)
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        getViewModel<SelectionViewModel>().items.observe(viewLifecycleOwner, Observer {
            // The adapter is attached only when this reflective call on the list view returns
            // null. Every emission then replaces the items and redraws the whole list.
            if (ReflectInvoker.call(byteArrayOf(), 99, requireBinding().rows) == null) {
                requireBinding().rows.setAdapter(adapter)
            }
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        })
        getViewModel<SelectionViewModel>().totalSize.observe(viewLifecycleOwner, Observer {
            // The button label is a fixed prefix followed by the total size formatted by
            // SizeFormatter.
            requireBinding().button.text =
                StringDecoder.decode(byteArrayOf(), 188) + SizeFormatter.instance.format(it.toLong())
        })
    }

    override fun clearBinding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Header entries (CacheEntry) are bound by JunkDetailAdapter2 with an ItemCheckClickListener,
     * and rows (ChannelState) by JunkDetailAdapter with a SelectAllClickListener. Both listeners
     * receive this fragment.
     */
    private val adapterLazy = LazyDelegates.create {
        DocumentAdapter().apply {
            register(
                CacheEntry::class.java, JunkDetailAdapter2().apply {
                    itemClickListener = ItemCheckClickListener(this@JunkDetailFragment)
                })
            register(
                ChannelState::class, JunkDetailAdapter().apply {
                    itemClickListener = SelectAllClickListener(this@JunkDetailFragment)
                })

        }
    }
    /**
     * The first read creates the adapter and registers both binders. Later reads return that same
     * instance.
     */
    val adapter: DocumentAdapter
        get() = adapterLazy.value

}
