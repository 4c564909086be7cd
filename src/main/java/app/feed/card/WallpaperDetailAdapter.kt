/*
 * Binds BackgroundInfo items to wallpaper detail rows. Each bind sets a fresh click listener on
 * the container. It then loads an image whose source field depends on which of two decoded
 * constants the item's url matches.
 */
package app.feed.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.camera.compress.app.R
import app.bgchange.model.BackgroundInfo
import com.drakeet.multitype.ItemViewBinder
import com.media.image.display.config.options.PlaceholderOptions
import com.text.codec.runtime.impl.StringDecoder

class WallpaperDetailAdapter(val listener: OnItemClickListener) :
    ItemViewBinder<BackgroundInfo, ImageViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): ImageViewHolder {
        val root = inflater.inflate(R.layout.wallpaper_item_detail, group, false)
        return ImageViewHolder(root)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, item: BackgroundInfo) {
        // Setting a new listener on every bind replaces the one from the holder's previous item,
        // so clicks on a recycled row go to the current binding.
        holder.container.setOnClickListener(ItemClickListener(this, holder))
        // Which source is shown depends on the item's url marker
        if (item.url == StringDecoder.decode(
                ByteArray(0), 190)) {
            // Both branches use the same override values and differ only in the loaded field,
            // category here and type below.
            Glide.with(holder.image)
                .load(item.category)
                .override(PlaceholderOptions.placeholder(), PlaceholderOptions.error())
                .into(holder.image)
        } else if (item.url == StringDecoder.decode(ByteArray(0), 113)) {
            Glide.with(holder.image)
                .load(item.type)
                .override(PlaceholderOptions.placeholder(), PlaceholderOptions.error())
                .into(holder.image)
        }

    }
}
