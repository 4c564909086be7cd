package app.gallery.adapter

import android.widget.ImageView
import app.media.model.ModelItem
import app.gallery.R
import app.ui.anim.DimenUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oO000OoO.o0OOo0o0.o0O0OoOo.oO000O0O.o0O0OoOo.oO000O0O
import oO000OoO.oO000oOO.o0O0OoOo.oOo00o0O.o0ooO.oooOoooo.ooO0OooO
import oO000OoO.oO000oOO.o0O0OoOo.oo00Oooo

class ThumbnailAdapter(data: MutableList<ModelItem>) :
    oO000O0O<ModelItem, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail, data) {

    var selectedPosition = -1

    override fun ooOoOoO0(holder: BaseViewHolder, item: ModelItem) {
        val iv: ImageView = holder.getView(R.id.item_thumbnail)
        holder.setVisible(R.id.item_thumb_tv_loading, true)

        oo00Oooo.o000oo0O(iv).oo0OO0o0(item.url)
            .oOOOoooo_2(oO000OoO.oO000oOO.o0O0OoOo.oo00O0oo.o000oo0O.oOo00OOo(ooO0OooO(DimenUtil.pxToDp(8f))))
            .oOo00OOo(ThumbnailRequestListener(holder))
            .o0O0oo0(iv)

        val currentPosition: Int = holder.getAdapterPosition()
        if (selectedPosition == currentPosition) {
            holder.setVisible(R.id.item_select_gou, true)
        } else {
            holder.setVisible(R.id.item_select_gou, false)
        }
    }

}
