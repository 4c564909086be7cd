package app.base.core.android.dialog

/**
 * The dialog base that WallpaperAdSuccessDialog imports: app.common.ui.base.dialog.BaseDialogFragment
 * (content binding from onCreateView(inflater, container), window background from
 * getBackgroundDrawable) with the two members its subclass calls or overrides.
 */
abstract class BaseDialogFragment : app.common.ui.base.dialog.BaseDialogFragment() {

    /** A hook the subclass overrides; no file says when it runs, so nothing here calls it. */
    open fun onDialogCleared() {}

    /** A reading of app.award.dialog.LotteryRedPacketSuccessFragment's dismissWithResult: sets the result. */
    fun dismissWithResult(code: Int) = setResult(code)
}
