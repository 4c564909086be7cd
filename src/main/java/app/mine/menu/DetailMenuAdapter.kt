/*
 * Shows TypedEntry rows in a RecyclerView and sets each row's height by its type. Type 1 rows are
 * 60dp tall and load item.value into the avatar view with Glide. Glide rounds the corners and
 * shows the default avatar as the placeholder and on error. Every other type gets a 48dp row and
 * no image load.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.feature.mine.Disposable
import com.app.feature.mine.Drawables
import com.app.feature.mine.databinding.MineItemMenuDetailBinding
import app.cache.model.TypedEntry
import app.ui.base3.ItemBindingAdapter
import com.base.lib.common.core.glide.GlideRequests
import com.base.lib.common.core.holder.AppComponentHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class DetailMenuAdapter : ItemBindingAdapter<TypedEntry>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(Disposable.mine_item_menu_detail, group, false)
        return DetailViewHolder(view)
    }

    inner class DetailViewHolder(view: View) : BindingViewHolder<TypedEntry>(view) {

        /**
         * The casts assume the holder's binding comes from the detail layout inflated in
         * onCreateViewHolder.
         */
        override fun bind(item: TypedEntry) {
            (binding as MineItemMenuDetailBinding).item = item

            val containerLayoutParams = (binding as MineItemMenuDetailBinding).container.layoutParams
            if (item.type == 1) {
                // Converts dp to pixels with rounding. At density 2.0, 60 * 2.0 + 0.5 = 120.5,
                // which truncates to 120 px. The same 60dp value is also used as the corner radius
                // below.
                containerLayoutParams.height =
                    (60 * AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt()

                (Glide.with((binding as MineItemMenuDetailBinding).avatarView) as GlideRequests).load(item.value)
                    .placeholder(Drawables.mine_icon_avatar).error(Drawables.mine_icon_avatar).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                (60 * AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt()
                            )
                        )
                    )
                    .into((binding as MineItemMenuDetailBinding).avatarView)
            } else {
                // Same conversion for 48dp: at density 3.0, 48 * 3.0 + 0.5 = 144.5, which
                // truncates to 144 px.
                containerLayoutParams.height =
                    (48 * AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt()
            }
        }
    }
}
