/*
 * Reward dialog, reachable by its ARouter path, that reads a minimum and maximum amount from its
 * arguments and shows them in styled amount and tip texts and in a progress view. All setup runs
 * in onActivityCreated, after createBinding has built the binding. minMoney and maxMoney stay at
 * zero when no arguments are set. Confirm dismisses at once, cancel dismisses after a 100 ms
 * delay, and onStop cancels and clears the progress view's animator.
 */
package app.dialog.redpacket

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.animation.animate
import app.award.dialog.BaseBindingDialog
import app.bootstrap2.PrefsFactory
import app.bootstrap2.EventDispatcher
import app.core.base.common.global.holder.AppComponentHolder
import app.core.base.common.global.holder.ScreenUtils
import app.my_book.NativeAdData2
import app.security.strings.codec.runtime.StringDecoder
import app.security.text.outline.helper.TextOutlines
import com.alibaba.android.arouter.facade.annotation.Route
import common.util.ui.dimension.DimensionUtils
import java.util.Arrays
import java.util.Locale
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialog<ViewDataBinding>() {

    /**
     * Width is the screen width less 74 dp; where 74 dp is 222 px, a 1080 px screen gives 858 px.
     */
    override fun getDialogWidth(): Int {
        val screenWidth = ScreenUtils.getScreenWidth()
        val baseAppComponent = AppComponentHolder.baseAppComponent
        return screenWidth - DimensionUtils.dpToPx(baseAppComponent.context(), 74)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NativeAdData2.inflate(inflater, container, false)
    }

    /**
     * Color value 0 is fully transparent, so only the inflated layout is visible.
     */
    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments this block is skipped and both amounts stay 0f.
        arguments?.let {
            minMoney = it.getFloat(StringDecoder.decode(byteArrayOf(), 85))
            maxMoney = it.getFloat(o0O0OoOo.oOO0oo0O(byteArrayOf(), 122))
        }
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 33))
        // Formatting uses the device locale, so the decimal separator follows the user's settings.
        val finalReward = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 81), minMoney)
        val tvAmount = getBinding<NativeAdData2>().amountText
        // s2 equals finalReward, so the indexOf below returns 0 and both spans cover the whole
        // text.
        val s2 = finalReward + ""
        val amountColor = Color.parseColor(o0O0OoOo.oOO0oo0O(byteArrayOf(), 196))
        val amountSpannable = SpannableString(s2)
        // A color that parses to 0 (fully transparent) leaves the amount unstyled.
        if (amountColor != 0) {
            val startIndex = s2.indexOf(finalReward)
            if (startIndex >= 0) {
                val endIndex = startIndex + finalReward.length
                // The true flag makes 63 a dip size rather than pixels.
                amountSpannable.setSpan(
                    AbsoluteSizeSpan(63, true),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                amountSpannable.setSpan(
                    ForegroundColorSpan(amountColor),
                    startIndex,
                    finalReward.length + startIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        tvAmount.text = amountSpannable

        // Clamped at zero: min 0.3 and max 1.0 give 0.7, while max below min gives 0.
        val poorAmount = if (maxMoney >= minMoney) {
            maxMoney - minMoney
        } else {
            0f
        }
        val poorFinalReward = String.format(
            Locale.getDefault(),
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 144),
            poorAmount
        )
        // toInt truncates, so a max of 1.9 is shown as "1".
        val altAmount = maxMoney.toInt() .toString()
        val tvTip = getBinding<NativeAdData2>().tipText
        val tipBuilder = StringBuilder()
        TextOutlines.appendDecoded(byteArrayOf(), 106, tipBuilder, poorFinalReward)
        // The tip is the TextOutlines output, another fixed string, the truncated max and one
        // fixed trailing character.
        val tip = tipBuilder.append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 143)).append(altAmount).append('\u5143').toString()
        val textArr = arrayOf(poorFinalReward, altAmount)

        val tipColor = Color.parseColor(o0O0OoOo.oOO0oo0O(byteArrayOf(), 212))
        val tipStrings = Arrays.copyOf(textArr, 2)

        val tipSpannable = SpannableString(tip)
        if (tipColor != 0) {
            // Each item colors only its first match, so an alt of "0" after a poor of "0.70"
            // recolors the start of "0.70". A missing item ends the loop and leaves later items
            // uncolored.
            for (item in tipStrings) {
                if (item != null) {
                    val startIndex = tip.indexOf(item)
                    if (startIndex < 0) {
                        break
                    }
                    tipSpannable.setSpan(
                        ForegroundColorSpan(tipColor),
                        startIndex,
                        item.length + startIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        tvTip.text = tipSpannable

        val btnConfirm = getBinding<NativeAdData2>().confirmButton
        var confirmString = o0O0OoOo.oOO0oo0O(byteArrayOf(), 195)
        // When PrefsFactory.isFlagEnabled() is false, the label is rebuilt from the base text by
        // TextOutlines.buildDecoded.
        if (!PrefsFactory.isFlagEnabled()) {
            confirmString = TextOutlines.buildDecoded(byteArrayOf(), 252, StringBuilder(), confirmString)
        }
        btnConfirm.text = confirmString
        btnConfirm.setOnClickListener {
            val vv = this@MoneyTaskDialog
            vv.dismiss()
        }

        val cancelBtn = getBinding<NativeAdData2>().cancelButton
        cancelBtn.setOnClickListener {
            // dismissAllowingStateLoss avoids an exception if the state is saved during the 100 ms
            // delay.
            cancelBtn.postDelayed({
                val variantCancel = this@MoneyTaskDialog
                variantCancel.dismissAllowingStateLoss()
            }, 100)
        }
        btnConfirm.animate(viewLifecycleOwner)
        val moneyProgressView = getBinding<NativeAdData2>().progressView
        // The progress view gets the exact minimum but only the truncated integer maximum.
        moneyProgressView.mMoney = minMoney
        moneyProgressView.mMax = maxMoney.toInt()
    }
    var minMoney: Float = 0.0f
    var maxMoney: Float = 0.0f
    companion object {
        /**
         * 0x10e is 270, so this constant is 0.
         */
        const val DEFAULT_VALUE = 0x10e xor 270

        init {
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 82)
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 162)
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 235)
        }
    }

    /**
     * Cancelling and nulling the animator stops the progress animation while the dialog is not
     * visible.
     */
    override fun onStop() {
        super.onStop()
        val progressView = getBinding<NativeAdData2>().progressView
        progressView.animator?.cancel()
        progressView.animator = null
    }

    override fun onDestroyBinding() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
