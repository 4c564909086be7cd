package app.photo.pager

import android.widget.ImageView
import app.camera.ui.preview.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide

/**
 * Provides a RecyclerView adapter for displaying list items of type `PhotoKey`.
 * It binds data to views using the BaseQuickAdapter to simplify list handling.
 */
class PhotoItemProvider : BaseQuickAdapter<PhotoKey, BaseViewHolder>(R.layout.photo_list_item_photo) {

    /**
     * Binds the data (PhotoKey) to the item view. It loads the image for the key
     * into the item's image view.
     *
     * @param helper The helper used for managing the item view.
     * @param photoKey The data object representing a PhotoKey, which holds the image key for loading.
     */
    override fun convert(helper: BaseViewHolder, photoKey: PhotoKey) {
        Glide.with(helper.itemView.findViewById<ImageView>(R.id.image_src))
            .load(photoKey.key)
            .thumbnail(0.33f)
            .centerCrop()
            .into(helper.itemView.findViewById<ImageView>(R.id.image_src))

    }
}
