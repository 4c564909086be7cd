/*
 * Shows a loading dialog with a spinning icon; the rotation is built once when the dialog is
 * created, and cancelling or dismissing the dialog stops it and clears it from the icon.
 */
package app.cleanup.manager.tabs.dialog

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.cleanup.holders.LayoutRes
import app.cleanup.manager.tabs.R

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {

    @JvmField
    val loadingIcon: ImageView

    @JvmField
    val spinAnimation: RotateAnimation

    init {
        setContentView(LayoutRes.cleanup_app_manager_dialog_loading)
        loadingIcon = findViewById(R.id.iv_loading)
        // Pivots of 0.5 relative to the view itself turn the icon about its own centre; with the
        // settings below it makes one full turn per second, at even speed, restarting forever.
        spinAnimation = RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        spinAnimation.duration = 1000
        spinAnimation.repeatCount = Animation.INFINITE
        spinAnimation.interpolator = LinearInterpolator()
        spinAnimation.repeatMode = Animation.RESTART
    }

    override fun cancel() {
        super.cancel()
        spinAnimation.cancel()
        loadingIcon.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        spinAnimation.cancel()
        loadingIcon.clearAnimation()
    }
}
