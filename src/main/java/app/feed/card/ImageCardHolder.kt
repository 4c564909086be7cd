/*
 * Keeps references to an image card's views, looked up once when the holder is built so binding
 * code avoids repeated findViewById calls.
 */
package app.feed.card

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.camera.compress.app.R

class ImageCardHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cardView: CardView = view.findViewById(R.id.item_card_view)
    val imageView: ImageView = view.findViewById(R.id.item_image)

    /**
     * Property initializers and this block run in source order, so this lookup happens after
     * imageView and before the text views.
     */
    init {
        // The model view is looked up and checked, but not kept
        val modelImageView: ImageView = view.findViewById(R.id.item_model)
    }

    val imageTextView: TextView = view.findViewById(R.id.item_tv_image_text)
    val userCountView: TextView = view.findViewById(R.id.item_tv_user_count)
    val zanView: TextView = view.findViewById(R.id.item_tv_zan)
    val loadingView: TextView = view.findViewById(R.id.item_tv_loading)
}
