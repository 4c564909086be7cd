package app.gallery.adapter

import android.widget.ImageView
import app.gallery.R
import app.gallery.model.Image
import app.mediation.loader.AdLoader
import ui.overlay.host.create
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oO000OoO.o0OOo0o0.o0O0OoOo.oO000O0O.o0O0OoOo.o0O0OoOo
import oO000OoO.oO000oOO.o0O0OoOo.oo00Oooo
import androidx.lifecycle.LifecycleOwner

class GalleryAdapter(data: MutableList<Image>, binder: LifecycleOwner) :
    o0O0OoOo<Image, BaseViewHolder>(data) {

    val binder: LifecycleOwner = binder

    init {
        o0O0Oo0(1, R.layout.change_bg_item_photo)
        o0O0Oo0(2, R.layout.change_bg_item_banner)
    }

    override fun ooOoOoO0(holder: BaseViewHolder, item: Image) {
        if (holder.itemViewType == 1) { //加载图片
            val iv: ImageView = holder.getView(R.id.item_gallery_image)
            oo00Oooo.o000oo0O(iv)
                .oo0OO0o0(item.path)
                .oooOoooo()
                .o0O0oo0(iv)
        } else {
            val adHost = create(holder.getView(R.id.container_layout))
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
