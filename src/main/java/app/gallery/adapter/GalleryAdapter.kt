package app.gallery.adapter

import android.widget.ImageView
import app.ad.log.AdLog
import app.gallery.R
import app.gallery.model.Image
import app.mediation.loader.AdLoader
import ui.overlay.host.OverlayHostFactory
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oO000OoO.o0OOo0o0.o0O0OoOo.oO000O0O.o0O0OoOo.o0O0OoOo
import oO000OoO.oO000oOO.o0O0OoOo.oOo00o0O.o0ooO.oO000OoO.oooOoooo
import oO000OoO.oo0OO0o0.oO000O0O.o0O0OoOo.o0O0OoOo.oO0OOoo0.oO0Oo0Oo
import oO0O0O00.oO000O0O.oOOOO0oo.oOo00OOo
import oO0O0O00.o0oo0o0O.o0O00oO0_2

class GalleryAdapter(data: MutableList<Image>, binder: o0O00oO0_2) :
    o0O0OoOo<Image, BaseViewHolder>(data) {

    val binder: o0O00oO0_2 = binder

    init {
        o0O0Oo0(1, R.layout.change_bg_item_photo)
        o0O0Oo0(2, R.layout.change_bg_item_banner)
    }

    override fun ooOoOoO0(holder: BaseViewHolder, item: Image) {
        if (holder.itemViewType == 1) { //加载图片
            val iv: ImageView = holder.getView(R.id.item_gallery_image)
            AdLog.with(iv)
                .o0O0oooO(item.path)
                .ooOoooO0(oooOoooo.oO000O0O(oO0Oo0Oo.o0O0OoOo))
                .oooOoooo()
                .o0O0oo0(iv)
        } else {
            val adHost = OverlayHostFactory.onContainerReady(holder.getView(R.id.container_layout))
            val callback = item.tag
            if (callback == null) {
                item.tag = AdLoader.getInstance()
                    .load(
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 179),
                        adHost, binder, oOo00OOo(), consumer = ImageTargetConsumer
                    )
            } else {
                callback.bind(adHost, oOo00OOo())
            }
        }

    }
}
