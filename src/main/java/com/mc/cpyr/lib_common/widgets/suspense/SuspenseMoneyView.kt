/*
 * A floating money badge that inflates its layout into itself and starts an endlessly repeating
 * float animation on that view. Clicks report positionTag and money to an optional listener.
 * setCountDownGroup writes a highlighted countdown label, and getDrawable exposes the background
 * image for MoneyViewContract.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.mc.cpyr.lib_common.R
import kotlin.random.Random
import core.ui.widget.view.support.contract.MoneyViewContract
import core.ui.widget.view.support.TextHighlighter
import core.strings.codec.runtime.impl.ByteStringDecoder
import core.strings.codec.runtime.impl.StringDecoder

/**
 * 视图金额浮层样式
 */
class SuspenseMoneyView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr),MoneyViewContract {

    var money: String = StringDecoder.decode(byteArrayOf(), 190)
        set(value) { field = value }
    /**
     * Created and started in init; it is a public nullable var, so callers can cancel or replace
     * it.
     */
    var translationYAnim: ObjectAnimator? = null
    /**
     * Passed unchanged to the listener on each click; stays empty unless a caller sets it.
     */
    var positionTag:String=""
    /**
     * While null, clicks do nothing.
     */
    var listener: OnMoneyClickListener? = null
    private val moneyBg: AppCompatImageView //金额浮层背景
    private val countDownText: AppCompatTextView

    init {
        // With this as root, inflate attaches the layout as children and returns this, so the
        // animator below moves the whole badge.
        val view: View = View.inflate(context, R.layout.libcommon_view_cornucopia_suspense_money, this)
        val moneyText: AppCompatTextView = view.findViewById(R.id.viewMoneyTv) //金额
        moneyBg = view.findViewById(R.id.viewMoneyBg)
        val moneyCountDownGroup: Group = view.findViewById(R.id.viewMoneyCountDownGroup)
        countDownText = view.findViewById(R.id.viewMoneyCountDownTv)

        // Keyframes -8, 8, -8 over 1500 ms reach 8 at 750 ms and end back at -8, so each RESTART
        // begins where the last cycle ended, without a jump.
        translationYAnim = ObjectAnimator.ofFloat(
            view,
            ByteStringDecoder.decode(byteArrayOf(), 245),
            -8f,
            8f,
            -8f
        )
        translationYAnim?.duration = 1500
        translationYAnim?.repeatCount = ValueAnimator.INFINITE
        translationYAnim?.repeatMode = ValueAnimator.RESTART
        translationYAnim?.interpolator = AccelerateDecelerateInterpolator()
        // Random delay from 0 to 1000 ms inclusive, so badges created together drift out of step.
        translationYAnim?.startDelay = (0L..1000L).random(Random.Default)
        translationYAnim?.start()


        //金额点击事件
        setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                if (listener != null) {
                    // fromUser is always true from this path.
                    listener?.onItemClick(this@SuspenseMoneyView, positionTag, money, true)
                }
            }
        })
    }

    override fun getDrawable(): Drawable? {
        return moneyBg.drawable
    }

    /**
     * 设置倒计时group 到计时
     */
    fun setCountDownGroup(countDown:Int){
        // The number is appended to a decoded prefix and only the text matching it is recolored;
        // e.g. countDown 5 highlights "5". parseColor throws IllegalArgumentException if the color
        // string is malformed.
        countDownText.text= TextHighlighter.Highlighter.highlight("${ByteStringDecoder.decode(byteArrayOf(), 93)}$countDown",arrayOf("$countDown"), Color.parseColor(StringDecoder.decode(byteArrayOf(), 96)),false)
    }

    /*** 点击事件回调  */
    interface OnMoneyClickListener {
        fun onItemClick(view: View, positionTag: String, money: String, fromUser: Boolean)
    }
}
