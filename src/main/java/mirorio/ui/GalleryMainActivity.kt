package mirorio.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.adapter2.GalleryPreviewAdapter
import app.cleanup.guide.AlbumCleanupFragment
import app.cleanup.ui2.IdleModeAction
import app.cleanup.ui2.ListObserver
import app.cleanup.ui2.ScrollSyncListener
import app.cleanup.ui2.ScrollSyncListener2
import app.cleanup.ui2.SelectIndexAction
import app.cleanup.ui2.SelectionListener
import app.cleanup.ui2.ThumbnailListObserver
import app.gallery.repository.GalleryRepository
import app.gallery.repository.GetBucketsCoroutine
import app.gallery.repository.GetMediaDataCoroutine
import app.gallery.repository.TrashViewModel
import app.list.adapter.DocumentAdapter
import app.media.model3.Attachment
import app.media.model3.MediaItem
import cleanupx.gallery.app.R
import cleanupx.gallery.app.databinding.CleanupxActivityGalleryBinding
import app.ui.base3.BaseScreen
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The gallery's main page (/gallery/main): the device's pictures of one folder, one a page ([firstAdapter]) and
 * as a strip of thumbnails ([secondAdapter]) that scrolls along with the pages; the title names the folder and opens
 * the folder list ([selectionPanel]), where choosing a folder shows its pictures.
 * Written from its callers (the route table and the app/cleanup/ui2 helpers); the first commit lacks it.
 */
@Route(path = "/gallery/main")
class GalleryMainActivity : BaseScreen<CleanupxActivityGalleryBinding, TrashViewModel>() {

    /** Who moves the two lists: nobody, or the user dragging the pages (the strip then follows). */
    enum class SyncState { IDLE, USER_SCROLLING }

    /** Whether the user drags the thumbnail strip (the pages then follow). */
    enum class ScrollState { IDLE, DRAGGING }

    class Page(val position: Int)

    /** The pictures of the folder shown. */
    val items: MutableList<MediaItem> = ArrayList()

    /** The device's folders, as the repository lists them. */
    val components: MutableList<Attachment> = ArrayList()

    var selectionPanel: AlbumCleanupFragment? = null

    var syncState = SyncState.IDLE

    var scrollState = ScrollState.IDLE

    /** The folder's name, shown in the title. */
    var title: Any? by TextUpdater(null, null, this)

    private val pageAdapter = DocumentAdapter()

    private val stripAdapter = DocumentAdapter()

    /** The picture showing. */
    val currentPage: Page
        get() = Page((binding.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().coerceAtLeast(0))

    override fun getLayoutId(): Int = R.layout.cleanupx_activity_gallery

    override fun createViewModel(): TrashViewModel =
        ViewModelProvider(viewModelStore, TrashViewModel.Factory(GalleryRepository())).get(TrashViewModel::class.java)

    override fun initScreen(savedInstanceState: Bundle?) {}

    override fun bindViews() {
        pageAdapter.register(MediaItem::class.java, GalleryPreviewAdapter())
        stripAdapter.register(MediaItem::class.java, GalleryPreviewAdapter().apply {
            itemClickListener = SelectionListener(this@GalleryMainActivity)
        })
        binding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(binding.recycler)
        binding.recycler.adapter = pageAdapter
        binding.syncedList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.syncedList.adapter = stripAdapter
        // The strip's thumbnails are square, as wide as the strip is high
        binding.syncedList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.layoutParams = view.layoutParams.apply { width = binding.syncedList.layoutParams.height }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        // A page of the pager is the screen wide; the strip moves a thumbnail for each page
        val ratio = binding.syncedList.layoutParams.height.toFloat() / resources.displayMetrics.widthPixels
        binding.recycler.addOnScrollListener(ScrollSyncListener(this, Ref.FloatRef().apply { element = ratio }, Ref.FloatRef()))
        binding.syncedList.addOnScrollListener(
            ScrollSyncListener2(this, Ref.IntRef(), Ref.FloatRef().apply { element = ratio }, Ref.FloatRef())
        )
        binding.textView.setOnClickListener {
            selectionPanel?.takeUnless { it.isAdded }?.show(supportFragmentManager, null)
        }

        screenViewModel.recycledItems.observe(this, ThumbnailListObserver(this))
        screenViewModel.recycledItems.observe(this) { folders ->
            val first = components.isEmpty()
            components.clear()
            components.addAll(folders)
            if (first && components.isNotEmpty()) SelectIndexAction(this)(0)
        }
        screenViewModel.allItems.observe(this, ListObserver(this))
        lifecycleScope.launch { GetBucketsCoroutine(screenViewModel, this@GalleryMainActivity)() }
    }

    /** Shows the folder's pictures: its name in the title, marked in the folder list, its pictures loaded. */
    fun selectComponent(folder: Attachment) {
        selectionPanel?.takeIf { it.isAdded }?.dismiss()
        components.forEach { it.setSelected(it === folder) }
        title = folder.title
        lifecycleScope.launch {
            // The folder's id is its label; its media type its url (set on the videos folder)
            GetMediaDataCoroutine(screenViewModel, this@GalleryMainActivity, folder.label, 0, PAGE_SIZE, folder.url)()
        }
    }

    /** Shows the picture at [position] and brings its thumbnail to the strip's start. */
    fun scrollToPage(position: Int) {
        scrollState = ScrollState.IDLE
        (binding.recycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        (binding.syncedList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        binding.recycler.post(IdleModeAction(this))
    }

    companion object {
        private const val PAGE_SIZE = 1000

        /** A new list starts at its first picture, nobody scrolling. */
        fun refreshAdapters(page: GalleryMainActivity) {
            page.syncState = SyncState.IDLE
            page.scrollState = ScrollState.IDLE
            page.binding.recycler.scrollToPosition(0)
            page.binding.syncedList.scrollToPosition(0)
        }

        fun firstAdapter(page: GalleryMainActivity): DocumentAdapter = page.pageAdapter

        fun secondAdapter(page: GalleryMainActivity): DocumentAdapter = page.stripAdapter
    }
}
