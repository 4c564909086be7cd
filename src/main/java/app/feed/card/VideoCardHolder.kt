/*
 * Caches a video card row's views by id, so binding code and ImageLoadListener reach them without
 * repeated lookups.
 */
package app.feed.card

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.feed.R

class VideoCardHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cardView: CardView = view.findViewById(R.id.item_card_view)
    val image: ImageView = view.findViewById(R.id.item_image)

    val imageText: TextView = view.findViewById(R.id.item_tv_image_text)

    val userCount: TextView = view.findViewById(R.id.item_tv_user_count)

    val likeCount: TextView = view.findViewById(R.id.item_tv_zan)

    /**
     * ImageLoadListener sets this to GONE once the card image is ready.
     */
    val loadingText: TextView = view.findViewById(R.id.item_tv_loading)

}
