/*
 * A loading dialog whose icon spins without end. showLoading sets how the dialog may be cancelled,
 * restarts the spin and shows the dialog. cancel and dismiss stop the spin after closing it.
 */
package com.vellafen.module.cleanup.ui.appManager.widget

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.vellafen.module.cleanup.R

class AppManagerLoadingDialog(context: Context) :
    Dialog(context, R.style.LoadingDialogTheme) {
    /**
     * This must run before the loadingIcon initializer, because Kotlin runs init blocks and
     * property initializers in declaration order.
     */
    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
    }

    private val loadingIcon:ImageView = findViewById(R.id.iv_loading)

    /**
     * Turns one full circle around the icon's centre each second, restarting from 0 with constant
     * speed.
     */
    private val rotateAnimation = RotateAnimation(
        0F,
        360F,
        Animation.RELATIVE_TO_SELF,
        0.5F,
        Animation.RELATIVE_TO_SELF,
        0.5F
    ).apply {
        duration = 1_000L
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
        repeatMode = Animation.RESTART
    }



    override fun cancel() {
        super.cancel()
        rotateAnimation.cancel()
        loadingIcon.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        rotateAnimation.cancel()
        loadingIcon.clearAnimation()
    }


    /**
     * isEsc sets back-key cancelling and isCancelable sets touch-outside cancelling. Calling this
     * again restarts the spin from zero.
     */
    fun showLoading(isEsc:Boolean,isCancelable:Boolean){
        this.setCancelable(isEsc)
        this.setCanceledOnTouchOutside(isCancelable)

        loadingIcon.clearAnimation()
        loadingIcon.startAnimation(rotateAnimation)
        this.show()
    }
}
