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

import oO000OoO.oO000oOO.o0O0OoOo.oo00Oooo
import oO000OoO.oO000oOO.o0O0OoOo.oo00O0oo.o000oo0O
import oO000OoO.oO000oOO.o0O0OoOo.oOo00o0O.o0ooO.oooOoooo.ooO0OooO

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
                itemClickListener?.run {
                    val position = layoutPosition
                    onItemClick(it, position, adapterItems[position] as Attachment)
                }
            }
        }

        override fun bind(item: Attachment) {
            // 8dp 圆角，尺寸限定为 300dp x 300dp
            val customImgCfg = o000oo0O.oOo00OOo(ooO0OooO(DensityUtil.dpToPx(8f)))
                .override(DensityUtil.dpToPx(300f), DensityUtil.dpToPx(300f))
            
            with(binding as CleanupxItemBucketBinding) {
                // 没有 label 时显示设备视图，否则显示相册视图并加载缩略图
                if (item.label.isNullOrEmpty()) {
                    include_bucket_device.visibility = View.VISIBLE
                    include_bucket_album.visibility = View.GONE
                } else {
                    include_bucket_device.visibility = View.GONE
                    include_bucket_album.visibility = View.VISIBLE
                    
                    oo00Oooo.o000oo0O(album_thumb)
                        .oO0OOoo0().oO0OOOo(item.label)
                        .oOOOoooo_2(customImgCfg)
                        .o0oo0o0O(DrawableIds.cleanup_gallery_images_placeholder)
                        .oO0OOoo0(DrawableIds.cleanup_gallery_images_placeholder)
                        .o0O0oo0(album_thumb)
                }

                // 统一设置路径文字
                album_path.text = item.path

                if (item.isSelected()) {
                    bucket_selected.visibility = View.VISIBLE
                } else {
                    bucket_selected.visibility = View.GONE
                }
            }
        }
    }
}
