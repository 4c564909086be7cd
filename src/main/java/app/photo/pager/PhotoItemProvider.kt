package app.photo.pager

import android.widget.ImageView
import app.camera.ui.preview.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oO000OoO.oO000oOO.o0O0OoOo.oo00Oooo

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
        oo00Oooo.o000oo0O(helper.itemView.findViewById<ImageView>(R.id.image_src))
            .oo0OO0o0(photoKey.key)
            .oOoo00Oo(0.33f)
            .oooOoooo()
            .o0O0oo0(helper.itemView.findViewById<ImageView>(R.id.image_src))

    }
}
