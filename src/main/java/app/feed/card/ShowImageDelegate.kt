/*
 * Inflates image cards and binds a BackgroundInfo to each one. Binding fills the text fields and
 * attaches a debounced click that PositionAction routes to the OnItemClickListener. It also loads
 * the picture with Glide at the item's own size. The loading text is made visible before each
 * load, and ImageLoadListener is given the holder so it can follow the request.
 */
package app.feed.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.talberio.router.setOnDebouncedClick
import app.bgchange.model.BackgroundInfo
import app.camera.compress.R
import com.bumptech.glide.Glide
import oO000OoO.oOOOO0oo.o0O0OoOo.ItemDelegate

class ShowImageDelegate (val clickListener: OnItemClickListener) : ItemDelegate() {


    override fun createHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.wallpaper_item_show_image, group, false)
        return VideoCardHolder(view)
    }

    override fun bindHolder(viewHolder: RecyclerView.ViewHolder, data: Any) {
        val holder = viewHolder as VideoCardHolder
        val item = data as BackgroundInfo
        holder.cardView.setOnDebouncedClick(PositionAction(this@ShowImageDelegate,holder,item))
        holder.imageText.text = item.thumbUrl
        holder.userCount.text = item.author
        holder.likeCount.text = item.path

        // Glide.with on the image view ties the request to the lifecycle of the screen hosting
        // that view.
        val loader = Glide.with(holder.image)

            holder.loadingText.visibility = View.VISIBLE
            // The view is resized to the item before loading, so a recycled cell takes the new
            // item's size and not the previous one's.
            val params = holder.image.layoutParams
            params.width = item.width
            params.height = item.height
            holder.image.layoutParams = params

            //按条目尺寸加载图片，type 为空时使用 category
            val obj = if(item.type.isNotEmpty()) item.type else item.category
            loader.load(obj)
                .override(item.width, item.height).dontAnimate() .listener(ImageLoadListener(holder)).into(holder.image)

    }

    interface OnItemClickListener {

        fun onItemClick(view: View, position: Int, data: String)
    }


}
