/*
 * Shows MediaItem2 entries as document rows in a RecyclerView built on ItemBindingAdapter. Each
 * bind fills the artist text, highlights the row by asking the shared SelectionManager whether the
 * item is selected, attaches click listeners to the select area and to the whole row, picks an
 * icon from the file type of the item's album path, and writes a size text. The highlight is read
 * only while binding, so a row shows a selection change only after it is bound again.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.selection.SelectionManager
import app.keyboard.files.StorageHelper
import app.media.model2.MediaItem2
import app.cleanup.res.R
import app.cleanup.res.databinding.ItemBinding
import app.ui.base3.ItemBindingAdapter
import app.codec.text.bytes.ByteDecoder
import app.util.SizeFormatter

class DocumentAdapter(var listener: (path: String) -> Unit) : ItemBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.cleanup_item_child_document, parent, false))
    }

    inner class ViewHolder(view: View) : BindingViewHolder<MediaItem2>(view) {
        /**
         * Lets code that is handed this holder reach the enclosing adapter.
         */
        val owner get() = this@DocumentAdapter

        override fun bind(item: MediaItem2) {
            // Assumes the holder's binding is an ItemBinding; any other binding type throws
            // ClassCastException here.
            val binding = binding as ItemBinding

            binding.artist.setText(item.artist)

            // The lookup scans the whole selected list and matches by MediaItem2 equality.
            if (SelectionManager.instance.selectedItems.contains(item)) {
                binding.box.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                binding.box.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            // 监听右端 单选框
            binding.selectArea.setOnClickListener(SelectionToggleListener(this, item))
            // 监听条目点击
            itemView.setOnClickListener(CategoryClickListener(this, item))

            // When album is null the icon background is not set, so the view keeps whatever
            // background it already had.
            val path = item.album
            if(path != null){
                // Checks run in the order image, document, temp, zip, log, and the first match
                // decides the icon, so a path that passes several checks gets the earliest one's
                // icon.
                val helper = StorageHelper
                // check if it is an image
                if (helper.isImageFile(path)) { // it is an image
                    binding.icon.setBackgroundResource(R.drawable.cleanup_icon_doc)
                } else {
                    if (helper.isDocumentFile(path)) { // it is a document
                        binding.icon.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                    } else {
                        if (helper.isTempFile(path)) { // it is a temp
                            binding.icon.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                        } else {
                            if (helper.isZipFile(path)) {
                                binding.icon.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                            } else {
                                if (helper.isLogFile(path)) {
                                    binding.icon.setBackgroundResource(R.drawable.cleanup_icon_txt)
                                } else {
                                    //it is an other
                                    binding.icon.setBackgroundResource(R.drawable.cleanup_icon_other)
                                }
                            }
                        }
                    }
                }
            }

            // The builder returned by the decoder starts the info text, and the size parts are
            // appended after it.
            val builder = ByteDecoder.decodeToBuilder(byteArrayOf(), 156, binding.info)
            // Value and unit are formatted separately from the same item.size and joined with no
            // separator added here.
            binding.info.text =builder.append(SizeFormatter.formatValue(item.size)).append(SizeFormatter.formatUnit(item.size)).toString()
        }
    }
}
