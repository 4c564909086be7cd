/*
 * Binds each home grid cell to a looping Lottie animation chosen by the item's type. The type's
 * ordinal selects a pair holding the animation name and its image asset folder, and the view then
 * loops and plays it. Taps on the animation view reach the adapter's item child click listener.
 */
package app.magic.home.adapter

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.magic.feature.main.R
import com.app.feed.magic.bean.MagicHomeItem as CacheKey
import app.secure.text.codec.core.StringDecoder
import support.text.codec.bytes.ByteStrings2

class MagicHomeAdapter(list: MutableList<CacheKey>) :
    BaseQuickAdapter<CacheKey, BaseViewHolder>(R.layout.magic_item_home, list) {

    init {
        // Registering this id sends taps on the Lottie view to the child click listener, not the
        // item click listener.
        addChildClickViewIds(R.id.itemLottieView)
    }

    override fun convert(helper: BaseViewHolder, item: CacheKey) {
        helper.getView<LottieAnimationView>(R.id.itemLottieView).apply {
            // Animation file and its image folder, picked by the item's type
            val str = when (item.type.ordinal) {
                0 -> {
                    Pair(ByteStrings2.decode(byteArrayOf(), 56), StringDecoder.decode(byteArrayOf(), 147))
                }
                1 -> {
                    Pair(ByteStrings2.decode(byteArrayOf(), 102), ByteStrings2.decode(byteArrayOf(), 234))
                }
                2 -> {
                    Pair(StringDecoder.decode(byteArrayOf(), 215), StringDecoder.decode(byteArrayOf(), 230))
                }
                3 -> {
                    Pair(ByteStrings2.decode(byteArrayOf(), 59), ByteStrings2.decode(byteArrayOf(), 32))
                }
                else -> null
            }

            // A type outside 0 to 3 skips both setters, so a recycled view keeps and replays the
            // animation from its previous bind.
            if (str != null) {
                setAnimation(str.first)
                imageAssetsFolder = str.second
            }
            // This is set on every bind, so any view the adapter reuses loops forever.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }
}
