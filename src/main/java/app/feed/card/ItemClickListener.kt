/*
 * Passes a click on an image row to the detail adapter's listener, along with the row's position.
 */
package app.feed.card

import android.view.View
import app.camera.image.LoggerHolder

class ItemClickListener(val presenter: WallpaperDetailAdapter, val data: ImageViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        LoggerHolder.getInstance().log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 51))
        // This is read at click time and is -1 if the row has been removed.
        val position = data.bindingAdapterPosition
        presenter.listener.onItemClick(view, position)
    }
}
