/*
 * Shows media items in a full-screen horizontal pager and lets the user act on the page in view
 * through send, delete and close controls. initScreen reads the starting item and a key from the
 * launching intent. bindViews sets up the window, registers PreviewItemBinder on a
 * MultiTypeAdapter driving vp2, and wires the button listeners. It then observes
 * RecycledViewModel.itemsFor(previewKey), whose view model comes from createViewModel over the
 * gallery DAO. previewKey must be set in initScreen before bindViews reads it. currentPosition and
 * items are the state that refreshCurrentPage and showPreviewDialog rely on.
 */
package app.gallery.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.bootstrap2.EventDispatcher
import app.ui.base3.BaseScreen
import app.ui.base3.BaseViewModel
import app.cleanup.ui2.ConfirmClickListener
import app.cleanup.ui2.ActionPair
import app.cleanup.ui2.FinishClickListener
import com.eandroiddt.app.R.layout as LayoutIds
import app.cleanup.ui2.PageChangeListener
import app.cleanup.ui2.PageListObserver
import app.cleanup.ui2.TabItemBinder
import app.cleanup.ui2.SendClickListener
import app.cleanup.ui2.adapter.PreviewItemBinder
import app.gallery.model2.MediaItem
import app.cleanup.ui2.databinding.CleanupxActivityPreviewBinding
import app.cleanup.guide.RecycledConfirmFragment
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import lqd.mzapcp.GalleryDatabase
import androidx.lifecycle.ViewModelProvider
import app.guard.calls.codec.ByteDecoder
import app.guard.text.codec.StringLookup.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.drakeet.multitype.MultiTypeAdapter
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

@Route(path = "/gallery/preview")
class PreviewActivity : BaseScreen<CleanupxActivityPreviewBinding, BaseViewModel>() {

    /**
     * Lateinit, so reading it before initScreen assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var previewKey: String
    var previewItem: MediaItem? = null
    /**
     * Index into items for the page in view, used by refreshCurrentPage and showPreviewDialog.
     */
    var currentPosition = 0
    val adapter = MultiTypeAdapter()
    var items: MutableList<MediaItem> = mutableListOf()

    companion object {
        // Decodes strings when the class is loaded
        init {
            // Runs once when the class is loaded, and the returned values are discarded.
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 11)
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 134)
            StringDecoder.decode(byteArrayOf(), 84)
        }
    }

    /**
     * Moves vp2 to currentPosition on the main dispatcher without the smooth-scroll animation.
     */
    fun refreshCurrentPage() {
        GlobalScope.launch(Dispatchers.Main) {
            (binding as CleanupxActivityPreviewBinding).vp2.setCurrentItem(currentPosition, false)
        }
    }

    /**
     * Wraps only the item at currentPosition in a one-element list for the confirm dialog, so an
     * empty items list makes this throw IndexOutOfBoundsException.
     */
    fun showPreviewDialog(text: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
        val list = ArrayList<MediaItem>()
        list.add(items[currentPosition])
        val dialog = RecycledConfirmFragment()
        dialog.updateItems(list, text)
        // ActionPair carries both callbacks, so the dialog can call one for confirm and the other
        // for cancel.
        dialog.setListener(ActionPair(onConfirm, onCancel))
        dialog.show(supportFragmentManager, o0O0OoOo.oOO0oo0O(byteArrayOf(), 108))
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 97))
        previewItem = intent.getBundleExtra(StringDecoder.decode(
            byteArrayOf(), 125))?.getParcelable(StringDecoder.decode(byteArrayOf(), 248)
        )
        // Calling toString on a nullable String turns a missing bundle or key into the text "null"
        // instead of failing.
        previewKey = intent.getBundleExtra(o0O0OoOo.oOO0oo0O(byteArrayOf(), 228))?.getString(o0O0OoOo.oOO0oo0O(byteArrayOf(), 185)).toString()
    }

    override fun bindViews() {
        window.apply {
            val view = ByteDecoder.invokeForView(byteArrayOf(), 210, this, 0)
            // The two flags are OR-ed into one mask, so layout extends under the system bars while
            // the inset values stay stable.
            ByteDecoder.invokeWithInt(byteArrayOf(), 137, view, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            // layoutInDisplayCutoutMode exists only from API 28 (P), hence the version check;
            // short-edges mode lets content reach into a cutout on the short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) attributes = attributes.also {
                it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        // 绑定适配器
        val binder = PreviewItemBinder()
        binder.itemClickListener = TabItemBinder(this)
        adapter.register(MediaItem::class.java, binder)
        (binding as CleanupxActivityPreviewBinding).vp2.apply {
            // Keeps up to five pages on each side of the current one built and attached.
            offscreenPageLimit = 5
            registerOnPageChangeCallback(PageChangeListener(this@PreviewActivity))
            adapter = this@PreviewActivity.adapter
        }

        (binding as CleanupxActivityPreviewBinding).btnPreviewSend.setOnClickListener(SendClickListener(this))
        (binding as CleanupxActivityPreviewBinding).btnPreviewDel.setOnClickListener(ConfirmClickListener(this))
        (binding as CleanupxActivityPreviewBinding).tvAlbumName.setOnClickListener(FinishClickListener(this))
        (screenViewModel as RecycledViewModel).itemsFor(previewKey).observe(this, PageListObserver(this))
    }

    /** 布局 ID **/
    override fun getLayoutId() = LayoutIds.cleanupx_activity_preview

    /**
     * Builds RecycledRepository from the gallery DAO and obtains RecycledViewModel through its
     * Factory, scoped to this activity's viewModelStore; bindViews later casts screenViewModel to
     * RecycledViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        val dao = GalleryDatabase.galleryDatabase.galleryDao()
        val repository = RecycledRepository(dao)
        val factory = RecycledViewModel.Factory(repository)
        return ViewModelProvider(viewModelStore, factory).get(RecycledViewModel::class.java)
    }

}
