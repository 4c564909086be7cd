package app.feed.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.talberio.router.setOnDebouncedClick
import app.bgchange.model.UploadConfig
import app.camera.compress.R
import com.bumptech.glide.Glide
import oO000OoO.oOOOO0oo.o0O0OoOo.ItemDelegate

/**
 * Item delegate that shows an image card of the change-background list.
 * A click on the card runs an [ItemClickAction].
 */
class WallpaperItemDelegate(
    val listener: OnItemClickListener,
) : ItemDelegate() {
    override fun createHolder(
        parent: LayoutInflater,
        container: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view =
            parent.inflate(R.layout.change_bg_item_show_image, container, false)
        return ImageCardHolder(view)
    }

    override fun bindHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
    ) {
        holder as ImageCardHolder
        item as UploadConfig

        holder.cardView.setOnDebouncedClick { ItemClickAction(this, holder, item).invoke(it) }

        holder.imageTextView.text = item.bucket
        holder.userCountView.text = item.path
        holder.zanView.text = item.mimeType

        // Show loading indicator
        holder.loadingView.visibility = View.VISIBLE
        val layoutParams = holder.imageView.layoutParams
        layoutParams.width = item.width
        layoutParams.height = item.height
        holder.imageView.layoutParams = layoutParams

        // Load the image into the view at the item's size
        Glide
            .with(holder.imageView)
            .load(item.region)
            .override(item.width, item.height)
            .centerCrop()
            .listener(LoadingHideListener(holder))
            .into(holder.imageView)
    }

    interface OnItemClickListener {
        /**
         * Callback when an item is clicked
         */
        fun onItemClick(
            view: View,
            position: Int,
            type: String?,
        )
    }
}
