package app.base.ui.widget.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The binding dialog base under the name the ad and camera dialogs import: the content binding comes
 * from [createContentView] (or an override of onCreateView), the window is placed by [getGravity] and
 * sized [getWidth] x [getHeight]; [setResultCode] is [setResult].
 */
abstract class BaseDialogFragment : app.common.base.ui.dialog.BaseDialogFragment() {

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        throw IllegalStateException("no content view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createContentView(inflater, container)

    open fun getGravity(): Int = Gravity.CENTER

    open fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int = getWidth()

    override fun getDialogHeight(): Int = getHeight()

    fun setResultCode(code: Int) {
        setResult(code)
    }

    /** A button that closes the dialog hands back its DialogInterface code (positive -1, negative -2). */
    fun onBtnClickCloseDialog(which: Int) = setResultCode(which)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(getGravity())
    }
}
