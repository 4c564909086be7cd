package app.base.ui.fragment.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** The binding dialog base under the name the camera's dialogs import: the content binding comes from [createView]. */
abstract class BaseDialogFragment : app.common.ui.base.dialog.BaseDialogFragment() {

    abstract fun createView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createView(inflater, container)
}
