/*
 * Holds a large-image row's two image views, found once by id when the row view is created.
 */
package app.feed.card

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.feed.R

class BigImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    //显示大图的

    val bigImage: ImageView = view.findViewById(R.id.item_image_big)

    //显示模特图
    val modelImage: ImageView = view.findViewById(R.id.item_image_model)

}
