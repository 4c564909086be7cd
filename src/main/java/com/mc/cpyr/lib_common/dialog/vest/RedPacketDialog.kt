/*
 * Shows a red-packet award dialog that can be opened through its ARouter route. onActivityCreated
 * copies the fragment arguments into three fields and then calls initViews to render them.
 * initViews shows the formatted amount, an animated title value, the count text and the
 * redPacketView. The close and confirm buttons both report result -2 and then dismiss allowing
 * state loss. readArguments must run before initViews, because initViews only reads the fields.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.anim.AnimType

import app.core.common.lib.databinding.RedPacketBinding
import app.core.common.lib.dialog.BaseBindingDialog
import app.core.common.lib.ext.DynamicAmplitudeHelper
import app.core.common.lib.helper.format.MoneyFormatter
import app.core.common.lib.utils.TextHighlighter
import app.core.common.lib.utils.anim.AnimHelper
import app.foundation.kit.android.util.device.AppContextHolder
import app.foundation.kit.android.util.device.ScreenUtils2
import kit.ui.size.DensityUtils

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialog<RedPacketBinding>() {

    /**
     * These fields stay 0 when arguments is null or a key is absent, since Bundle getters fall
     * back to 0.
     */
    var amount: Float = 0f
    var money: Float = 0f
    var maxMoney: Int = 0

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RedPacketBinding {
        return RedPacketBinding.inflate(inflater, container, false)
    }

    fun readArguments() {
        arguments?.let {
            amount = it.getFloat(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 255))
            money = it.getFloat(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 222))
            maxMoney = it.getInt(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 120))
        }
    }

    /**
     * Text and the red packet view are taken from the current field values, so fields set after
     * this call do not show.
     */
    fun initViews() {
        //初始化金额及特效
        showAmount(amount)
        animateValue(money)
        showCount(this@RedPacketDialog.maxMoney)
        setupConfirmButton()

        binding.closeButton.setOnClickListener {
            // This is the same result code the confirm button sends, so a listener cannot tell
            // close from confirm.
            dismissWithResult(-2)
            dismissAllowingStateLoss()
        }
        DynamicAmplitudeHelper.setupDynamicAmplitudeTouch(binding.confirmButton,this)
        // The red packet view is given the same money value that drives the title animation.
        binding.redPacketView.setMMoney(money)
        binding.redPacketView.setMMax(maxMoney.toInt())
    }

    /**
     * Binding exists by this point, so readArguments, initViews and afterInit can touch views in
     * this order.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readArguments()
        initViews()
        afterInit()
    }

    override fun onStop() {
        super.onStop()
        // The red packet view is halted whenever the dialog is no longer visible.
        binding.redPacketView.stop()
    }

    // Screen width minus a 74dp margin
    override fun getDialogWidth(): Int {
        // For example, a 1080px screen at density 3 loses 222px and gets an 858px wide dialog.
        return ScreenUtils2.getScreenWidth() -
                DensityUtils.dp2px(AppContextHolder.getContext(), 74)
    }

    override fun createBackground(): Drawable {
        // The window background is transparent, so only the layout's own drawing shows around the
        // content.
        return ColorDrawable(Color.TRANSPARENT)
    }

    fun showAmount(amount: Float) {
        // An exact zero shows fixed text instead of a formatted amount.
        if (amount == 0f) {
            binding.amountText.text = oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 163)
        } else {
            val amountString = MoneyFormatter.getInstance().format(amount)
            // A prefix is joined to the formatted amount, and only the amount part is highlighted,
            // at size 15 in the parsed color.
            binding.amountText.text =
                TextHighlighter.Highlighter.highlight(
                    oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 92) + amountString,
                    amountString,
                    15,
                    Color.parseColor(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 175))
                )
        }
    }

    fun showCount(count: Int) {
        // The count is followed by a fixed suffix.
        val str = "$count" + oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 61)
        binding.countText.text = str
    }

    fun afterInit(){
    }

    fun animateValue(value: Float) {
        AnimHelper()
            .bind(
                viewLifecycleOwner,
                AnimType.VALUE
            ) {
                // Each emitted frame that has a value rewrites titleText with that amount,
                // highlighted at size 53. The observer is tied to viewLifecycleOwner.
                it.observe(
                    viewLifecycleOwner
                ) { animInfo ->
                    if (animInfo.hasValue()) {
                        binding.titleText.text =
                            TextHighlighter.Highlighter.highlightStyled(
                                "${animInfo.amount()}",
                                animInfo.amount(),
                                53,
                                Color.parseColor(oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0.ooO0o0o0(byteArrayOf(), 66)),
                                false
                            )
                    }
                }
            }
            .start(
                binding.titleText,
                1000L,
                66.01f,
                value
            )
    }

    fun setupConfirmButton() {
        // The label is set, and a tap dismisses with result -2.
        binding.confirmButton.apply {
            text = oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.oo000OOO.ooO0o0o0(byteArrayOf(), 217)
            setOnClickListener {
                dismissWithResult(-2)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
