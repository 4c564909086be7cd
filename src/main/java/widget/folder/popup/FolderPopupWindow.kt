/*
 * Shows the given folders in a popup list and exposes the adapter so callers can work with it. The
 * init block inflates the layout, connects a RecyclerView to a FolderAdapter and sizes the popup.
 * Touches outside the popup reach TouchDismissListener, which calls dismiss. Dismissing resets the
 * activity window alpha to 1.0 and then calls the optional dismissListener.
 */
package widget.folder.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.common.base.util.view.screen.ScreenUtils
import app.gallery.photos.core.R
import app.gallery.adapter.FolderAdapter
import app.gallery.model.Folder
import androidx.recyclerview.widget.LinearLayoutManager

class FolderPopupWindow(
    private val activity: Activity,
    private val folders: List<Folder>
) : PopupWindow() {

    private val recyclerView: RecyclerView
    val adapter: FolderAdapter

    var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    init {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.change_bg_popwindow_folder, null)
        recyclerView = view.findViewById(R.id.rv_main_imageFolders)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = FolderAdapter(activity, folders)
        recyclerView.adapter = adapter
        contentView = view
        width = ScreenUtils.screenWidth()
        // Height is 70% of the screen height, truncated to an integer, so a 2340 px screen gives
        // 1638 px.
        height = (ScreenUtils.screenHeight() * 0.7).toInt()
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(TouchDismissListener(this))
    }

    override fun dismiss() {
        super.dismiss()
        // Restore background
        val lp = activity.window.attributes
        lp.alpha = 1.0f
        // The attributes object has to be assigned back to the window for the changed alpha to
        // take effect.
        activity.window.attributes = lp

        // Notify dismiss listener
        dismissListener?.onDismiss()
    }
}
