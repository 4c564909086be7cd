/*
 * Binds an UploadConfig to a big-image card in a MultiType list. The region is loaded into the
 * main image with rounded corners. One of two bundled model drawables is picked for the second
 * image by comparing the config key with a decoded constant.
 */
package app.feed.card

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.camera.compress.app.R
import app.bgchange.model.UploadConfig
import app.ui.anim.DimenUtil
import com.drakeet.multitype.ItemViewBinder
import com.text.codec.runtime.impl.StringDecoder

class BigImageAdapter : ItemViewBinder<UploadConfig, BigImageHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): BigImageHolder {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, and the
        // parent only supplies layout params.
        val root = inflater.inflate(R.layout.change_bg_item_show_big_image, group, false)
        return BigImageHolder(root)
    }

    override fun onBindViewHolder(holder: BigImageHolder, item: UploadConfig) {
        Glide.with(holder.bigImage)
            .load(item.region)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DimenUtil.pxToDp(12F))))
            .into(holder.bigImage)
        // The model picture depends on the config key
        if (item.key == StringDecoder.decode(
                ByteArray(0), 195)) {
            Glide.with(holder.modelImage).load(R.drawable.change_bg_model_man)
                .into(holder.modelImage)
        } else {
            Glide.with(holder.modelImage).load(R.drawable.change_bg_model_woman)
                .into(holder.modelImage)
        }

    }
}
