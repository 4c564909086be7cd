package app.background.show

import androidx.lifecycle.Observer
import app.gallery.adapter.ThumbnailAdapter
import app.media.model.ImageList
import com.app.photo.editor.databinding.RecyclerTextBinding

/** Shows, in the thumbnail page's row, the loaded backgrounds whose type is the page's [type]. */
class ThumbnailChangeObserver(
    private val fragment: BackgroundThumbnailFragment,
    private val type: String,
) : Observer<ImageList> {
    override fun onChanged(value: ImageList) {
        val adapter = fragment.getBinding<RecyclerTextBinding>().recyclerView.adapter as? ThumbnailAdapter ?: return
        adapter.setList(value.imgArr.filter { it.type == type })
    }
}
