/*
 * Renders menu rows for SessionInfo items in a RecyclerView, inflating mine_item_menu for each
 * row. Each holder binds its item into a MineItemMenuBinding and then, by the item's type, shows
 * either an animation in lottieView or a drawable in iconView, hiding the other view. Debounced
 * taps go to the adapter's itemClickListener with the row position and its item.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base3.ItemBindingAdapter
import app.client.common.click.setOnDebouncedClick
import app.client.feature.mine.R
import app.client.feature.mine.databinding.MineItemMenuBinding
import app.cache.model.SessionInfo
import app.support.text.codec.decode.StringDecoder
import guard.strings.codec.runtime.StringCipher

/**
 * 我的 -- 菜单
 */
class MineMenuAdapter : ItemBindingAdapter<SessionInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MenuViewHolder(inflater.inflate(R.layout.mine_item_menu, parent, false))
    }

    inner class MenuViewHolder(view: View) : BindingViewHolder<SessionInfo>(view) {
        init {
            setOnDebouncedClick(view) {
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(it, position, dataSource.items[position] as SessionInfo)
                }
            }
        }

        /**
         * A type outside 0 to 5 matches no branch, so the views keep what the recycled holder last
         * showed.
         */
        override fun bind(t: SessionInfo) {
            (binding as MineItemMenuBinding).bind(t)
            // Types 0 and 2 play a Lottie animation, the others show a static icon
            when (t.type) {
                // The first decoded string is passed as the animation and the second as its image
                // assets folder.
                0 -> playLottie(StringDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 76))
                1 -> showIcon(R.drawable.mine_icon_lottery_card)
                2 -> playLottie(StringDecoder.decode(byteArrayOf(), 11), StringCipher.decrypt(byteArrayOf(), 221))
                3 -> showIcon(R.drawable.mine_icon_phrase)
                4 -> showIcon(R.drawable.mine_icon_setting)
                5 -> showIcon(R.drawable.mine_icon_about)
            }
        }

        /**
         * Hiding lottieView means a recycled row that last played an animation now shows only the
         * icon.
         */
        fun showIcon(resId: Int) {
            (binding as MineItemMenuBinding).lottieView.visibility = View.GONE
            (binding as MineItemMenuBinding).iconView.visibility = View.VISIBLE
            (binding as MineItemMenuBinding).iconView.setImageResource(resId)
        }

        /**
         * The assets folder is set before setAnimation so the animation's images are looked up
         * there.
         */
        fun playLottie(path: String, images: String) {
            (binding as MineItemMenuBinding).iconView.visibility = View.GONE
            (binding as MineItemMenuBinding).lottieView.visibility = View.VISIBLE
            (binding as MineItemMenuBinding).lottieView.setImageAssetsFolder(images)
            (binding as MineItemMenuBinding).lottieView.setAnimation(path)
        }
    }
}
