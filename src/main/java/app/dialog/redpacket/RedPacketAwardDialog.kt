/*
 * Shows a reward dialog whose amounts come from the fragment arguments. In onActivityCreated the
 * three fields are read first, because the title, the tip animation and the custom dialog view all
 * use them. When mMoneyFloat is exactly zero the title gets plain text; otherwise the formatted
 * amount is placed in the title and, if the parsed highlight color is nonzero, it is enlarged and
 * given that color as background. onStop cancels and clears the dialog view's animator.
 */
package app.dialog.redpacket

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import animation.state.AnimatorTween as TextNumberAnimator
import app.databinding.FmLibcommonDialogRedPacketBinding
import app.award.dialog.BaseBindingDialog
import app.ext.startScaleAnimation
import app.util.format.money.MoneyFormatter

import core.text.cipher.StringCipher
import core.text.join.DecodedText
import core.util.AppComponents
import core.util.ScreenUtils

import text.decode.StringDecoder

import ui.util.DensityUtils

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketAwardDialog : BaseBindingDialog<FmLibcommonDialogRedPacketBinding>() {

    /**
     * Leaves a 74 dp margin across the screen width; for example, a 1080 px screen at density 3
     * gives 1080 − 222 = 858 px.
     */
    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth() -
            DensityUtils.dp2px(AppComponents.baseAppComponent.application(), 74)

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FmLibcommonDialogRedPacketBinding {
        val mBinding = FmLibcommonDialogRedPacketBinding.inflate(inflater, viewGroup, false)

        return mBinding;
    }

    /**
     * Color 0 is fully transparent, so only the layout's own drawing is visible.
     */
    override fun getBackgroundDrawable(): Drawable? = ColorDrawable(0)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments all three fields stay 0, which leads to the plain title branch below.
        arguments?.let {
            mMoneyFloat = it.getFloat(StringCipher.decode(byteArrayOf(), 91))
            mMoney = it.getFloat(StringDecoder.decode(byteArrayOf(), 122))
            mMax = it.getInt(StringCipher.decode(byteArrayOf(), 237))
        }

        // Exact float comparison, so only a true zero selects the plain title.
        if (mMoneyFloat == 0f) {
            val titleView = (binding as FmLibcommonDialogRedPacketBinding).titleView
            titleView.text = StringDecoder.decode(byteArrayOf(), 133)
        } else {
            val moneyAsStr = MoneyFormatter.getInstance().format(mMoneyFloat)
            val titleView = (binding as FmLibcommonDialogRedPacketBinding).titleView
            val titleStr = DecodedText.concatWithValue(byteArrayOf(), 153, StringBuilder(), moneyAsStr)
            val highlightTextColor = Color.parseColor(StringCipher.decode(byteArrayOf(), 105))
            val titleSpan = SpannableString(titleStr)
            // 金额部分放大并加背景色
            if (highlightTextColor != 0) {
                // indexOf returns the first match, or −1 when the amount is absent, in which case
                // the title is shown without spans.
                val subStart = titleStr.indexOf(moneyAsStr)
                if (subStart >= 0) {
                    // The true flag makes 15 a dip size, and the end index is exclusive: a match
                    // at 3 of "1.50" covers indices 3 to 6.
                    titleSpan.setSpan(AbsoluteSizeSpan(15, true), subStart, subStart + moneyAsStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    titleSpan.setSpan(BackgroundColorSpan(highlightTextColor), subStart, subStart + moneyAsStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            titleView.text = titleSpan
        }

        // Called after the arguments are stored, so the animation target is the argument value and
        // not the default 0.
        animateMoney(mMoney)

        (binding as FmLibcommonDialogRedPacketBinding).let { layout: FmLibcommonDialogRedPacketBinding ->
            val moneyText = DecodedText.concatDecoded(byteArrayOf(), 67, StringBuilder().append('\u6ee1').append(mMax))
            layout.moneyView.text = moneyText

            layout.confirmButton.text = StringCipher.decode(byteArrayOf(), 183)

            // Both listeners receive the dialog itself.
            layout.confirmButton.setOnClickListener(ConfirmClickListener(this))
            layout.cancelButton.setOnClickListener(CancelClickListener(this))

            // The confirm button's scale animation is tied to this dialog.
            layout.confirmButton.startScaleAnimation(this)

            // The custom view gets the same amount and max that were read from the arguments.
            layout.dialogView.mMoney = mMoney
            layout.dialogView.mMax = mMax
        }

    }

    private fun animateMoney(money: Float) {
        // viewLifecycleOwner is only available while the view exists, which is the case during
        // onActivityCreated.
        val owner = viewLifecycleOwner
        val observer = RedPacketAwardObserver(this)
        val numberAnimator = TextNumberAnimator(owner, observer)

        val tipView = (binding as FmLibcommonDialogRedPacketBinding).tipView
        // Animates the tip text over 1000 ms, starting from 66.01f and ending at money.
        numberAnimator.start(tipView, 1000L, 66.01f, money)
    }

    override fun onStop() {
        super.onStop()
        /**
         * 清除动画
         */
        (binding as FmLibcommonDialogRedPacketBinding).dialogView.apply {
            // The animator is cancelled and then set to null, so a later stop finds nothing to
            // cancel.
            animator?.cancel()
            animator = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyBinding() {

    }


    /**
     * Filled only from the arguments; a nonzero value selects the highlighted title.
     */
    @JvmField
    var mMoneyFloat: Float = 0f

    @JvmField
    var mMoney: Float = 0f

    @JvmField
    var mMax = 0

    companion object {
        const val defaultFlag: Int = 0

        init {
            StringDecoder.decode(byteArrayOf(), 120)
            StringCipher.decode(byteArrayOf(), 196)
            StringDecoder.decode(byteArrayOf(), 136)
            StringDecoder.decode(byteArrayOf(), 184)
        }
    }

}
