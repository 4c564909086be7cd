/*
 * Binds UploadConfig items into list cells that each show three text fields and an image Glide
 * loads at the item's own size, with a loading label that LoadingHideListener hides once the image
 * is ready.
 */
package ad.image.list

import android.widget.ImageView
import com.app.camera.compress.R
import app.bgchange.model.UploadConfig
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageAdapter(dataList: MutableList<UploadConfig>) : BaseQuickAdapter<UploadConfig,BaseViewHolder>(
    R.layout.change_bg_item_show_image,dataList) {

    init {
        // Taps on the card view reach the adapter's child click listener.
        addChildClickViewIds(R.id.item_card_view)
    }

    override fun convert(holder: BaseViewHolder, item: UploadConfig) {
        holder.setText(R.id.item_tv_image_text,item.bucket)
        holder.setText(R.id.item_tv_user_count,item.path)
        holder.setText(R.id.item_tv_zan,item.mimeType)
        // Shown on every bind because a recycled cell may still have it hidden from an earlier
        // item.
        holder.setVisible(R.id.item_tv_loading,true)
        val imageView = holder.getView<ImageView>(R.id.item_image)

        // The cell and the decoded image share one size, so an item of 300 by 200 gives a 300 by
        // 200 pixel view.
        val layoutParams = imageView.layoutParams
        layoutParams.width = item.width
        layoutParams.height= item.height
        imageView.layoutParams = layoutParams
        Glide.with(imageView)
            .load(item.region)
            .override(item.width,item.height)
            .centerCrop()
            .listener(LoadingHideListener(holder))
            .into(imageView)
    }
}
