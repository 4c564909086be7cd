/*
 * Keeps a value label lined up with an animated progress value that spans two bars. Each update
 * stores the value in mProgress and turns it into a pixel offset from the first bar's window
 * position. It then sets the label's start margin so the label is centred on that point.
 */
package app.ui.balance

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import app.cash.CashProgressLayout

class ProgressTextAnimator(val progressHost: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        val value = animation.animatedValue as Int
        progressHost.mProgress.set(value)

        val location = IntArray(2)

        progressHost.binding.progressBar.getLocationInWindow(location)

        // 数值 30 以内落在第一个进度条上，超出部分从第二个进度条继续计算
        val deltaWidth: Int
        if (value <= 30) {
            val maxWidth = progressHost.binding.progressBar.width.toFloat()
            deltaWidth = (maxWidth / progressHost.binding.progressBar.max * value).toInt()
        } else {
            val minWidth = progressHost.binding.progressBar.width
            val maxProgressWidth = progressHost.binding.maxProgressBar.width.toFloat()
            // Example: if the first bar is 300 px wide and the second is 700 px with max 70, a
            // value of 50 gives 700/70*20 + 300 = 500.
            deltaWidth = (maxProgressWidth / progressHost.binding.maxProgressBar.max * (value - 30)).toInt() + minWidth
        }

        val left = location[0] + deltaWidth

        val marginStart = left - (progressHost.binding.valueText.width / 2)

        val layoutParams = progressHost.binding.valueText.layoutParams

        // Other layout param types leave the label where it is.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.marginStart = marginStart
            progressHost.binding.valueText.layoutParams = layoutParams
        }

    }
}
