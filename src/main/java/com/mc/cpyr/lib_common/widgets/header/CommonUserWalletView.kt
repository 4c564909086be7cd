/*
 * A rounded wallet badge that hides itself if isSubBuy() returns true at construction, fills its
 * container with a color taken from an XML attribute, and animates its balance text toward new
 * values. The color string is passed to a ShapeBuilder that draws a rectangle with a corner radius
 * of 16. Each call to setUserGold starts a one-second animation from the number currently on
 * screen.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.R
import app.common.core.ui.util.NumberUtils
import app.common.core.ui.databinding.ViewUserWalletBinding
import app.security.strings.codec.decoder.StringDecoder
import app.settings.user.purchase.state.isSubBuy
import app.ui.drawable.builder.ShapeBuilder

/**
 * @description 共享钱包
 */
class CommonUserWalletView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewUserWalletBinding
    private var walletColor: String

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.libcommon_view_user_wallet, this, true)
        // Subscription state is checked only here, so later changes do not update visibility.
        visibility = if (isSubBuy()) View.GONE else View.VISIBLE
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        // If the attribute is not set, the color string comes from StringDecoder instead.
        walletColor = typedArray.getString(R.styleable.CommonUserWalletView_common_wallet_color) ?: StringDecoder.decode(byteArrayOf(), 217)
        val shape = ShapeBuilder()
        shape.shape(Shape.RECTANGLE)
        shape.solidColor(walletColor)
        shape.corners(16F)
        binding.container.background = shape.build()
        typedArray.recycle()
    }

    fun getIconView(): AppCompatImageView {
        return binding.iconView
    }

    fun setUserGold(money: Float) {
        animateBalance(money)
    }

    private fun animateBalance(targetBalance: Float) {
        // The start value is parsed from the displayed text, and empty or non-numeric text starts
        // from 0. For example, if the text shows "12.5" and the target is 20, the text counts from
        // 12.5 up to 20 over 1000 ms.
        val currentBalance: Float = binding.balanceText.text.toString().toFloatOrNull() ?: 0F
        ValueAnimator.ofFloat(currentBalance, targetBalance).apply {
            duration = 1000
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                // Each frame is rounded to two decimals, so the next call parses this rounded
                // value as its starting point.
                binding.balanceText.text = NumberUtils.round(value, 2).toString()
            }
            start()
        }
    }
}
