/*
 * A RelativeLayout that inflates a data-bound layout, exposes progress state through
 * ObservableFields for that binding, and animates a label along two chained progress bars. Setting
 * mMoney stores the amount in mProgress and starts animateProgress. Each animation frame pushes
 * the current value into mProgress and calls positionThumb, which uses computeOffset to set the
 * label's start margin. The binding is inflated first in init, since the positioning methods read
 * its views.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

import com.mc.cpyr.lib_common.R

import app.shared.lib.common.util.money.MoneyFormatter
import app.shared.lib.common.databinding.CashProgressLayoutBinding
import app.text.codec.strings.decoder.ByteStringDecoder

import ui.binding.BindingInflater

class CashProgressLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var mProgress = ObservableField(0)
    var sMAX = ObservableField<String>()
    var mMaxProgress = ObservableField(0)

    var mMax = 100
        set(value) {
            // Formats the gap between the new value and mMoney; for example mMax = 100 with mMoney
            // = 40 formats 60. mMaxProgress becomes value minus 30, the part beyond the first bar.
            val formatted = MoneyFormatter.getInstance().format(value - mMoney)
            sMAX.set(ByteStringDecoder.decode(byteArrayOf(), 145) + formatted + ByteStringDecoder.decode(byteArrayOf(), 218))
            this.mMaxProgress.set(value - 30)
        }

    var mMode = ObservableField(0)

    private lateinit var binding: CashProgressLayoutBinding

    var mMoney = 0f
        set(value) {
            field = value
            this.mProgress.set(mMoney.toInt())
            animateProgress(mMoney.toInt())
        }

    init {
        inflateBinding()
        var array: TypedArray? = null
        try {
            array = context.obtainStyledAttributes(attrs, R.styleable.CashProgressLayout)
            // The mode attribute defaults to 0 when absent; any exception is printed, and the
            // TypedArray is still recycled in finally.
            mMode.set(array.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            array?.recycle()
        }
    }

    fun positionThumb(progress: Int) {
        val groupPoint = IntArray(2)
        binding.firstProgressBar.getLocationInWindow(groupPoint)

        val startPadding = computeOffset(progress)

        // Centres the label on the progress point: the bar's window x, plus the offset, minus half
        // the label width.
        val marginStart = groupPoint[0] + startPadding - binding.progressLabel.width / 2

        val layout = binding.progressLabel.layoutParams
        if (layout == null || layout !is ConstraintLayout.LayoutParams)
            return

        layout.marginStart = marginStart
        binding.progressLabel.layoutParams = layout
    }

    private var animator: ValueAnimator? = null

    // The first bar covers progress up to 30, the second bar covers the rest.
    fun computeOffset(progress: Int): Int {
        return run {
            val firstBar = binding.firstProgressBar
            // Example: with first bar width 300 and max 30, progress 20 gives 10 * 20 = 200. With
            // second bar width 400 and max 70, progress 65 gives 300 + 35 * 5.71 = 500.
            if (progress <= 30)
                (firstBar.width / firstBar.max.toFloat() * progress).toInt()
            else {
                val oldDistance = binding.firstProgressBar.width
                val x = binding.secondProgressBar
                val multiplier = x.width / x.max.toFloat()
                oldDistance + ((progress - 30) * multiplier).toInt()
            }
        }
    }

    fun animateProgress(progress: Int) {
        // Ending the running animation jumps it to its final value before it is replaced.
        // Non-positive progress starts nothing new.
        animator?.end()

        if (progress <= 0)
            return

        animator = ValueAnimator.ofInt(0, progress)
        animator?.duration = 1000
        animator?.interpolator = DecelerateInterpolator()
        animator?.repeatCount = 0
        animator?.addUpdateListener {
            val progress = it.animatedValue as Int
            this.mProgress.set(progress)
            positionThumb(progress)
        }
        animator?.start()
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    fun cancelAnimation() {
        // Cancelling leaves the last animated value in place, and clearing the reference means a
        // later end() does nothing.
        animator?.cancel()
        animator = null
    }

    fun inflateBinding() {
        val inflated: ViewDataBinding = BindingInflater.inflate(LayoutInflater.from(context), R.layout.libcommon_layout_cash_progress, this, true)
        binding = inflated as CashProgressLayoutBinding
        binding.setView(this)
    }
}
