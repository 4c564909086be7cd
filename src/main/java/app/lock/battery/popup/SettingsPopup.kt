package app.lock.battery.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * A settings pop-up built from its fields: [create] inflates [layoutId] (unless [contentView] is given), hands the view
 * to [viewListener] to bind, and makes the window ([focusable], dismissed outside; [dimBackground] dims what is behind).
 */
class SettingsPopup {

    /** Binds the pop-up's view once it is made. */
    fun interface ViewListener {
        fun onViewCreated(view: View, popup: SettingsPopup)
    }

    var dimBackground: Boolean = false
    lateinit var context: Context
    var contentView: View? = null
    var layoutId: Int = 0
    var focusable: Boolean = false
    var viewListener: ViewListener? = null
    var dismissListener: PopupWindow.OnDismissListener? = null

    var window: PopupWindow? = null
        private set

    fun create(): SettingsPopup {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutId, null)
        contentView = view
        window = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, focusable).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener(dismissListener)
        }
        viewListener?.onViewCreated(view, this)
        return this
    }

    /** Shows the pop-up below [anchor]. */
    fun showAsDropDown(anchor: View) {
        val popup = window ?: return
        popup.showAsDropDown(anchor)
        if (dimBackground) {
            val root = popup.contentView.rootView
            (root.layoutParams as? WindowManager.LayoutParams)?.let { params ->
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                params.dimAmount = 0.4f
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(root, params)
            }
        }
    }

    fun isShowing(): Boolean = window?.isShowing == true

    fun dismiss() {
        window?.dismiss()
    }
}
