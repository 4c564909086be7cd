/*
 * Binds gallery Image items in two layouts: view type 1 shows the image at item.path, cropped to
 * fill its ImageView, and other types host an AdLoader request inside container_layout. The
 * request is made once per item and kept in item.tag, so rebinding the same item reuses it. binder
 * ties the request to a lifecycle, and ImageTargetConsumer receives its results.
 */
package app.gallery.adapter

import android.widget.ImageView
import app.gallery.R
import app.gallery.model.Image
import app.mediation.loader.AdLoader
import ui.overlay.host.create
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.bumptech.glide.Glide
import androidx.lifecycle.LifecycleOwner

class GalleryAdapter(data: MutableList<Image>, binder: LifecycleOwner) :
    BaseMultiItemQuickAdapter<Image, BaseViewHolder>(data) {

    val binder: LifecycleOwner = binder

    init {
        addItemType(1, R.layout.change_bg_item_photo)
        addItemType(2, R.layout.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: Image) {
        // Any type other than 1 falls through to the banner branch.
        if (holder.itemViewType == 1) { //加载图片
            val iv: ImageView = holder.getView(R.id.item_gallery_image)
            Glide.with(iv)
                .load(item.path)
                .centerCrop()
                .into(iv)
        } else {
            val adHost = create(holder.getView(R.id.container_layout))
            // A null tag marks an item that has no request yet.
            if (item.tag == null) {
                item.tag = AdLoader.getInstance()
                    .createRequest(
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 179),
                        adHost, binder, callback = ImageTargetConsumer
                    )
            }
            // a later bind keeps the stored request: the first commit re-attached it (onOpen(host, renderer)) with a renderer the tree cannot tell
        }

    }
}
