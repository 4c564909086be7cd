/*
 * Shows a routed dialog with a withdrawal amount, the user's balance and a confirm button.
 * onActivityCreated logs a page view, reads money and maxAmount from the arguments, then
 * setupViews fills the views from those two fields. The confirm and close buttons each log their
 * own event and dismiss the dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import core.platform.android.base.device.util.AppContext
import core.platform.android.base.device.util.ScreenUtils2
import core.app.common.ui.dialog.BaseDialog
import core.app.common.ui.support.TextHighlighter
import core.app.common.ui.support.UserInfoStore
import core.app.common.ui.anim.DialogUtils
import core.app.common.ui.databinding.CashDialogBinding
import core.app.common.ui.analytics.AnalyticsTracker
import core.security.strings.codec.impl.DecryptHelper
import core.security.strings.codec.impl.ByteStringDecoder
import support.resource.util.ResourceUtils

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseDialog<CashDialogBinding>() {

    /**
     * Amount passed in the arguments; setupWithdrawButton compares it with maxAmount, and it is
     * also given to withdrawView. It stays 0 when there are no arguments.
     */
    private var money = 0f
    private var maxAmount = 0f

    companion object {
        // Decoded when the class is loaded; the results are not kept.
        init {
            DecryptHelper.decode(byteArrayOf(), 104)
            ByteStringDecoder.decode(byteArrayOf(), 70)
            ByteStringDecoder.decode(byteArrayOf(), 132)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CashDialogBinding {
        return CashDialogBinding.inflate(inflater, parent, false)
    }

    /**
     * Dialog width is the screen width less a 74 dp margin, converted through ResourceUtils.dp.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtils2.screenWidth() - ResourceUtils.dp(AppContext.context(), 74)
    }

    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsTracker.trackPageView()
        // Must run before setupViews, which reads money and maxAmount; otherwise both are still 0.
        readArguments()
        setupViews()
        onAfterSetup()
    }

    fun readArguments() {
        // With null arguments both fields stay 0, so setupWithdrawButton sees 0 >= 0 and picks the
        // first label.
        arguments?.let {
            money = it.getFloat(DecryptHelper.decode(byteArrayOf(), 42))
            maxAmount = it.getFloat(DecryptHelper.decode(byteArrayOf(), 191))
        }
    }

    fun setupViews() {
        showAmount(maxAmount)
        showBalance()
        setupWithdrawButton(money, maxAmount)
        binding.closeButton.setOnClickListener {
            AnalyticsTracker.trackClose()
            dismiss()
        }
        binding.withdrawView.setMMoney(money)
        binding.withdrawView.setMMax(maxAmount.toInt())
    }

    fun setupWithdrawButton(money: Float, maxAmount: Float) {
        // Equal values count as sufficient: money 5 with maxAmount 10 gives false and the second
        // label, while 10 with 10 gives true.
        val hasSufficientBalance = money >= maxAmount

        binding.confirmButton.text = if (hasSufficientBalance) DecryptHelper.decode(byteArrayOf(), 124) else DecryptHelper.decode(byteArrayOf(), 189)
        DialogUtils.pulse(binding.confirmButton, this)
        binding.confirmButton.setOnClickListener {
            // The result of this comparison is not used.
            ByteStringDecoder.decode(byteArrayOf(), 100) == binding.confirmButton.text
            AnalyticsTracker.trackWithdrawConfirm()
            dismiss()
        }
    }

    fun showAmount(amount: Float) {
        // toInt truncates toward zero, so 9.99 is shown as "9" in both the full text and the
        // highlighted part.
        val amountInt = amount.toInt().toString()
        val fullText = DecryptHelper.decode(byteArrayOf(), 210) + amountInt + DecryptHelper.decode(byteArrayOf(), 95)

        val spans = TextHighlighter.Highlighter.highlight(
            fullText = fullText,
            highlightText = amountInt,
            textSizeSp = 63,
            textColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 139)),
            bold = false
        )

        binding.amountText.text = spans
    }

    fun showBalance() {
        val balance = UserInfoStore.getInfo()
        // The value from UserInfoStore is turned into text by string concatenation and placed
        // between two fixed pieces.
        val displayText = DecryptHelper.decode(byteArrayOf(), 41) + balance + ByteStringDecoder.decode(byteArrayOf(), 234)
        binding.balanceText.text = displayText
    }

    // Intentionally empty.
    fun onAfterSetup() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
