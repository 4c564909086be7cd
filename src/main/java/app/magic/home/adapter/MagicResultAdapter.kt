/*
 * Binds each result entry to a grid cell. The bitmap is loaded into the image with Glide,
 * center-cropped and then rounded. A background marks whether the entry is pinned, and the entry's
 * key is shown as the caption. Taps on the image reach the adapter's child click listener.
 */
package app.magic.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.base.core.lib.common.di.AppComponentHolder
import app.magic.feature.main.R
import image.cache.request.CacheEntry
import ui.metrics.DensityUtils

class MagicResultAdapter(list: MutableList<CacheEntry>) :
    BaseQuickAdapter<CacheEntry, BaseViewHolder>(R.layout.magic_item_result, list) {

    init {
        addChildClickViewIds(R.id.itemImg)
    }

    override fun convert(helper: BaseViewHolder, item: CacheEntry) {
        val itemImg = helper.getView<AppCompatImageView>(R.id.itemImg)

        // Both branches set a background because cells are recycled; skipping the else branch
        // would leave a stale pinned background on unpinned entries.
        if (item.pinned) {
            itemImg.setBackgroundResource(R.drawable.magic_camera_result_iv_sel_bg)
        } else {
            itemImg.setBackgroundResource(R.drawable.magic_camera_result_iv_nor_bg)
        }

        // Center-cropped image with 12dp rounded corners
        Glide.with(itemImg)
            .load(item.bitmap)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dpToPx(AppComponentHolder.baseAppComponent.context(), 12))
                )
            )
            .into(itemImg)

        // The caption is the entry's key, set after the image request has been started.
        helper.setText(R.id.itemTv, item.key)
    }

}
