package app.base.ui.fragment.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** The binding dialog base under the name the camera's dialogs import: the content binding comes from [createView]. */
abstract class BaseDialogFragment : app.common.ui.base.dialog.BaseDialogFragment() {

    abstract fun createView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    /** The window's background, as these dialogs name it ([createBackground]). */
    open fun backgroundDrawable(): android.graphics.drawable.Drawable? = null

    override fun createBackground(): android.graphics.drawable.Drawable? = backgroundDrawable()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createView(inflater, container)
}
