/*
 * Shows a centered, wrap-content loading dialog from a layout and displays an optional message in
 * its text view. setMessage may be called before or after onCreate: the text is stored, and
 * onCreate reapplies it once the view exists.
 */
package app.ui.loading.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.app.base.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {

    /**
     * Null until onCreate inflates the layout.
     */
    var messageView: TextView? = null

    /**
     * loading文字
     */
    private var message: String? = null

    fun setMessage(message: String?) {
        this.message = message
        messageView?.apply {
            // Null or empty hides the view and leaves its old text in place; any other message is
            // set and shown.
            visibility = if (!TextUtils.isEmpty(message)) {
                text = message
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.apply {
            attributes?.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }

        //View布局
        val contentView = View.inflate(context, R.layout.base_progress_loading, null).also {
            messageView = it.findViewById(R.id.loading_text_tv)
        }

        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.gravity = Gravity.CENTER

        setContentView(contentView, layoutParams)

        // Applies a message set before the view existed.
        setMessage(message)
    }

}
