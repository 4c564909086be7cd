/*
 * Shows image folders in a RecyclerView, one row per Folder, with a thumbnail from its first
 * image, a label with the image count and a path line. selectedPosition marks the single row whose
 * select icon is visible. Each bound row gets a FolderClickListener, which changes that position,
 * redraws the rows and reports the folder to listener.
 */
package app.gallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.gallery.model.Folder
import app.gallery.model.Image
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class FolderAdapter(
    var context: Context,
    var folders: List<Folder>
) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    /**
     * Assigned in the init block at the end of the class, so it is set before any view holder is
     * created.
     */
    var inflater: LayoutInflater

    /**
     * Starts at 0, so the first row shows the select icon until FolderClickListener changes it.
     */
    var selectedPosition: Int = 0
    var listener: OnFolderSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val v = inflater.inflate(
            R.layout.adapter_folder, parent,
            false
        )
        return FolderViewHolder(v)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder: Folder = folders[position]
        val items: List<Image> = folder.images
        holder.selectIcon.visibility =
            if (selectedPosition == position) View.VISIBLE else View.GONE

        if (items.isNotEmpty()) {
            // Label is the folder name, a text from
            // oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo, the image count and ")".
            holder.nameView.text = folder.name + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(
                byteArrayOf(), 95) + items.size + ")"
            // Row 0 shows a fixed text. Other rows take the first image's path up to the first
            // occurrence of the folder name, then add the name back. For example, "/a/b/Cam/x.jpg"
            // with name "Cam" gives "/a/b/Cam". If the name is not in the path, the whole path is
            // kept and the name is appended.
            holder.pathView.text =
                if (position == 0) oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(
                    byteArrayOf(),
                    28
                ) else (items[0].path?.split(folder.name)?.get(0) ?: "") + folder.name

            // Loads the first image as the thumbnail, letting Glide choose its disk caching per
            // source.
            Glide.with(context)
                .load((items[0]).path)
                .apply(
                    RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.AUTOMATIC)
                )
                .into(holder.thumbnail)


        } else {
            // 空文件夹不显示缩略图
            holder.thumbnail.setImageBitmap(null)
        }

        // A new listener is attached on every bind. It keeps the holder so the position is read at
        // click time.
        holder.itemView.setOnClickListener(FolderClickListener(this, holder, folder))
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var thumbnail: ImageView
        var selectIcon: ImageView
        var nameView: TextView
        var pathView: TextView

        init {
            thumbnail = itemView.findViewById(R.id.iv_image)
            selectIcon = itemView.findViewById(R.id.iv_select)
            nameView = itemView.findViewById(R.id.tv_folder_name)
            pathView = itemView.findViewById(R.id.tv_folder_path)
        }
    }

    /**
     * Callback the host sets on listener to learn which folder was tapped.
     */
    interface OnFolderSelectedListener {
        fun onFolderSelected(folder: Folder)
    }

    /**
     * Lets inflater be a non-null property without an initializer, since it is assigned here
     * during construction.
     */
    init {
        inflater = LayoutInflater.from(context)
    }
}
