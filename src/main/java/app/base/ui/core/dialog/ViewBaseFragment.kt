package app.base.ui.core.dialog

/**
 * The binding dialog with a result (app.base.core.common.dialog.BaseDialogFragment) as the photo module's dialogs
 * extend it: the window takes [dialogWidth] x [dialogHeight], [initData] runs once the views exist, and
 * [setResultCode] sets the code handed on when the dialog closes.
 */
abstract class ViewBaseFragment : app.base.core.common.dialog.BaseDialogFragment() {

    open fun initData() {}

    override fun onInitData() = initData()

    @JvmName("applyResultCode")
    fun setResultCode(code: Int) = finishWithResult(code)
}
