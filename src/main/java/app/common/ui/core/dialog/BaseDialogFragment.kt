package app.common.ui.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The binding dialog base under the name the camera's home dialogs import: the content binding comes from
 * [createBinding]; the dialog takes the theme [dialogStyle], the window animations [windowAnimations] and the
 * background [backgroundDrawable]; [onResult] hands a result code on; [release] runs when the view goes.
 */
abstract class BaseDialogFragment : app.common.ui.base.dialog.BaseDialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun dialogStyle(): Int = 0

    open fun windowAnimations(): Int = 0

    open fun release() {}

    fun onResult(code: Int) = setResult(code)

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    override fun getDialogTheme(): Int = dialogStyle()

    override fun onStart() {
        super.onStart()
        val animations = windowAnimations()
        if (animations != 0) dialog?.window?.setWindowAnimations(animations)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        release()
    }
}
