/*
 * Shows ModelItem thumbnails from item.url with rounded corners, hands each holder to
 * ThumbnailRequestListener, and marks the row whose adapter position equals selectedPosition.
 */
package app.gallery.adapter

import android.widget.ImageView
import app.media.model.ModelItem
import app.gallery.R
import app.ui.anim.DimenUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

class ThumbnailAdapter(data: MutableList<ModelItem>) :
    BaseQuickAdapter<ModelItem, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail, data) {

    /**
     * -1 matches no row, so nothing is marked at first. Moving the mark needs a rebind of both the
     * old and the new rows.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: ModelItem) {
        val iv: ImageView = holder.getView(R.id.item_thumbnail)
        // Reset on each bind because recycled holders carry an earlier item's state.
        holder.setVisible(R.id.item_thumb_tv_loading, true)

        Glide.with(iv).load(item.url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DimenUtil.pxToDp(8f))))
            .listener(ThumbnailRequestListener(holder))
            .into(iv)

        val currentPosition: Int = holder.getAdapterPosition()
        if (selectedPosition == currentPosition) {
            holder.setVisible(R.id.item_select_gou, true)
        } else {
            holder.setVisible(R.id.item_select_gou, false)
        }
    }

}
