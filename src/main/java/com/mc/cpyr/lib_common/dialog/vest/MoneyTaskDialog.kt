/*
 * Shows a reward-task dialog with the current amount, the gap left to a target, and a button that
 * plays a rewarded video ad. When the activity is created, readArguments loads money and maxMoney
 * from the fragment arguments, and initViews then builds every view from those two fields, so that
 * order must hold. Each ad status goes through dispatchStatus, which records the success and
 * passes SourceHandler to SourceDispatcher, or closes the dialog with result code -2.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.Locale
import core.common.base.app.ad.AdLoader
import core.common.base.app.analytics.AnalyticsTracker
import core.common.base.app.databinding.LayoutCornucopiaDialogMoneyTaskBinding
import core.common.base.app.dialog.AdRenderBannerNativeBinding
import core.common.base.app.ext.shakeAnim
import core.common.base.app.helper.SourceDispatcher
import core.common.base.app.helper.TextHighlighter
import core.common.base.app.helper.TextProvider
import core.common.base.app.helper.ToastUtil
import core.strings.crypto.codec.runtime.StringDecoder
import core.strings.crypto.codec.runtime.StringDecrypter
import core.utils.android.basic.common.system.AppContext
import core.utils.android.basic.common.system.ScreenUtil
import ktx.ui.unit.UnitExtend

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : AdRenderBannerNativeBinding<LayoutCornucopiaDialogMoneyTaskBinding>() {

    companion object {
        init {
            // Decodes strings on class load; the results are unused
            StringDecoder.decode(byteArrayOf(), 33)
            StringDecrypter.decode(byteArrayOf(), 254)
            StringDecoder.decode(byteArrayOf(), 255)
        }
    }

    /**
     * Both stay 0 when there are no arguments; initViews reads them only once, so later changes do
     * not redraw the views.
     */
    var money: Float = 0f
    var maxMoney = 0f
    /**
     * On a 1080px-wide screen at density 3 this gives 1080 - 222 = 858px.
     */
    override fun getDialogWidth() = ScreenUtil.getScreenWidth() - UnitExtend.dp2px(AppContext.get(), 74)

    /**
     * A transparent window background leaves all visible styling to the inflated layout.
     */
    override fun getDialogBackground(): Drawable? = ColorDrawable(Color.TRANSPARENT)
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutCornucopiaDialogMoneyTaskBinding {
        return LayoutCornucopiaDialogMoneyTaskBinding.inflate(inflater, container, false)
    }
    /**
     * If arguments is null, both fields keep their earlier values, which are 0 by default.
     */
    fun readArguments() {
        //获取参数
        arguments?.let {
            money = it.getFloat(StringDecrypter.decode(byteArrayOf(), 10))
            maxMoney = it.getFloat(StringDecoder.decode(byteArrayOf(), 33))
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before initViews, or the views render with zeros.
        readArguments()

        initViews()
        onPostInit()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so the progress layout is cancelled each time the dialog leaves the
        // screen.
        getBinding().amountProgressLayout.canceled()
    }
    fun initViews() {
        AnalyticsTracker.trackDialogShow()
        showAmount(money)
        showProgressText(money, maxMoney)
        setupActionButton()
        getBinding().btnClose.setOnClickListener {
            AnalyticsTracker.trackCloseClick()
            dismiss()
        }
        getBinding().btnGo.shakeAnim(viewLifecycleOwner)
        getBinding().amountProgressLayout.setMMoney(money)
        // The maximum is truncated toward zero, so 9.9 becomes 9.
        getBinding().amountProgressLayout.setMMax(maxMoney.toInt())
    }

    fun showAmount(amount: Float) {
        // The default locale is used, so the decimal separator follows the device setting.
        val amountText = String.format(Locale.getDefault(), StringDecrypter.decode(byteArrayOf(), 120), amount)
        getBinding().tvAmount.text = TextHighlighter.standardTextColor(
            amountText + "", amountText, 63,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 170)), false
        )
    }

    fun setupActionButton() {
        getBinding().btnGo.text = TextProvider.getText(StringDecoder.decode(byteArrayOf(), 229))
        // Shows a rewarded ad and handles its status
        getBinding().btnGo.setOnClickListener {
            AnalyticsTracker.trackGoClick()
            // The lambda gets each status the loader reports, not just the final one.
            AdLoader.showRewardVideo(StringDecoder.decode(byteArrayOf(), 80), childFragmentManager) { status: AdStatus ->
                dispatchStatus(status)
            }
        }
    }
    fun showProgressText(initialValue: Float, targetValue: Float) {
        // The gap is clamped at zero: initial 3.5 and target 10 give 6.5, while initial 12 and
        // target 10 give 0.
        val diff = if (targetValue >= initialValue) targetValue - initialValue else 0f

        val diffText = String.format(Locale.getDefault(), StringDecrypter.decode(byteArrayOf(), 82), diff)
        // The target is truncated for display, so 10.8 shows as 10.
        val numberText = targetValue.toInt().toString()
        val fullText = StringDecoder.decode(byteArrayOf(), 219) + diffText +
                StringDecoder.decode(byteArrayOf(), 210) + numberText + ""

        // Both the gap and the target number get the same highlight color inside the full
        // sentence.
        getBinding().tvAwardProgress.text = TextHighlighter.highlightText(
            fullText,
            arrayOf(diffText, numberText),
            Color.parseColor(StringDecrypter.decode(byteArrayOf(), 119))
        )
    }
    /**
     * Any status other than these three is ignored.
     */
    fun dispatchStatus(status: AdStatus) {
        when (status) {
            AdStatus.SHOW_SUCCESS -> {
                AnalyticsTracker.trackAdShowSuccess()
                SourceDispatcher.dispatch(SourceHandler)
            }

            AdStatus.CLOSE -> {
                setResultCode(-2)
                // This form of dismissal does not throw if the ad closes after the fragment state
                // has been saved.
                dismissAllowingStateLoss()
            }
            AdStatus.ERROR -> {
                // The dialog stays open on an error, so the user can press the button again.
                ToastUtil.show(getString(R.string.get_award_err), getBinding().btnClose)
            }
            else -> {}
        }
    }

    /**
     * Sends each Source to a matching tracking call; any other source is ignored.
     */
    private object SourceHandler: (Source) -> Unit {
        override fun invoke(source: Source) {
            when(source) {
                Source.TASK -> { AnalyticsTracker.trackTaskSource() }
                Source.MAKE_MONEY -> { AnalyticsTracker.trackMakeMoneySource() }
                else -> {  }
            }
        }

    }

    /**
     * An empty hook that runs after initViews.
     */
    fun onPostInit() {}
}
