/*
 * Holds a card's container and image views, looked up once by id when the holder is built.
 */
package app.feed.card

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.camera.compress.R

class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container: RelativeLayout = view.findViewById(R.id.rl_container)
    val image: ImageView = view.findViewById(R.id.wallpaper_item_detail_img)
}
