package app.common.ui.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog page whose content is a binding ([onCreateView]); the subclass may give its theme, gravity,
 * height and background. [setResult] hands a result to [onResult]; [onDismissed] runs when it closes.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** Receives the result set with [setResult]. */
    var onResult: ((Int) -> Unit)? = null

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun onDismissed()

    open fun getDialogTheme(): Int = 0

    open fun getGravity(): Int = Gravity.CENTER

    open fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun createBackground(): Drawable? = null

    fun setResult(code: Int) {
        onResult?.invoke(code)
    }

    /** Shows the dialog unless it is already added or the manager has saved its state. */
    fun showSafely(manager: FragmentManager, tag: String?) {
        if (isAdded || manager.isStateSaved) return
        show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = getDialogTheme()
        if (theme != 0) setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(getGravity())
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight())
            createBackground()?.let { window.setBackgroundDrawable(it) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
