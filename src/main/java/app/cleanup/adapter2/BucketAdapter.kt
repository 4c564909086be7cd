/*
 * Shows Attachment items as bucket rows. onCreateViewHolder inflates the bucket row layout and
 * wraps it in a BucketViewHolder. The holder forwards debounced clicks to the adapter's click
 * listener. Its bind picks a device view or an album view from the label, loads the label as a
 * rounded thumbnail in the album case, and fills the path text and the selection marker.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.talberio.router.setOnDebouncedClick
import app.cleanup.ui2.DrawableIds
import app.cleanup.ui2.LayoutIds
import app.cleanup.ui2.databinding.CleanupxItemBucketBinding
import app.media.model3.Attachment
import app.ui.base3.ItemBindingAdapter
import app.util.ui.DensityUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 分组列表适配器 (BucketAdapter)
 **/
class BucketAdapter : ItemBindingAdapter<Attachment>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.cleanupx_item_bucket, parent, false)
        return BucketViewHolder(view)
    }

    inner class BucketViewHolder(view: View) : BindingViewHolder<Attachment>(view) {
        init {
            itemView.setOnDebouncedClick {
                // The listener is read when the click happens, not when the holder is built, so
                // one set later still gets clicks. layoutPosition indexes adapterItems to pass the
                // clicked Attachment along with the view and position.
                itemClickListener?.run {
                    val position = layoutPosition
                    onItemClick(it, position, adapterItems[position] as Attachment)
                }
            }
        }

        override fun bind(item: Attachment) {
            // 8dp 圆角，尺寸限定为 300dp x 300dp
            val customImgCfg = RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dpToPx(8f)))
                .override(DensityUtil.dpToPx(300f), DensityUtil.dpToPx(300f))
            
            with(binding as CleanupxItemBucketBinding) {
                // 没有 label 时显示设备视图，否则显示相册视图并加载缩略图
                if (item.label.isNullOrEmpty()) {
                    // Both include views get a visibility in each branch because a recycled holder
                    // keeps whatever the previous item left visible.
                    include_bucket_device.visibility = View.VISIBLE
                    include_bucket_album.visibility = View.GONE
                } else {
                    include_bucket_device.visibility = View.GONE
                    include_bucket_album.visibility = View.VISIBLE
                    
                    // The label string is the image source. While it loads, and if it fails, the
                    // same placeholder drawable is shown.
                    Glide.with(album_thumb)
                        .asDrawable().load(item.label)
                        .apply(customImgCfg)
                        .placeholder(DrawableIds.cleanup_gallery_images_placeholder)
                        .error(DrawableIds.cleanup_gallery_images_placeholder)
                        .into(album_thumb)
                }

                // 统一设置路径文字
                album_path.text = item.path

                // The marker is set on both paths so that a recycled row does not keep the marker
                // of an earlier selected item.
                if (item.isSelected()) {
                    bucket_selected.visibility = View.VISIBLE
                } else {
                    bucket_selected.visibility = View.GONE
                }
            }
        }
    }
}
