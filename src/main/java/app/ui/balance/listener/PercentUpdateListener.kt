/*
 * On each animator frame, writes the current animated value into the wallet's percent text,
 * formatted by DimenUtil with argument 2.
 */
package app.ui.balance.listener

import android.animation.ValueAnimator
import app.ui.anim.DimenUtil
import app.wallet.view.UserWalletView

class PercentUpdateListener(
    private val walletView: UserWalletView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator?) {
        // The animator must produce Float values; other types fail this cast.
        val updatedValue = valueAnimator?.getAnimatedValue() as Float
        with(walletView.binding) {
            percentText.text = DimenUtil.formatValue(updatedValue, 2)
        }
    }
}
