/*
 * Shows a reward dialog whose amount and mode come from the fragment arguments. It reports
 * EventDispatcher events chosen by the mode and by the StateTracker state ordinal. In create mode
 * the submit button requests an ad, and a successful ad switches the dialog into take mode with
 * the amount multiplied by ratio. onActivityCreated does all setup in a fixed order: read the
 * arguments, log the show event, read ratio, then bind the listeners and fill the texts. The mode,
 * amount and ratio fields are shared by updateSubmitButton, updateAmountText and the click
 * handlers, so changing mode changes what every later redraw and click does.
 */
package app.dialog.redpacket

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bootstrap2.EventDispatcher
import app.analytics.event.tracking.FeatureSwitch
import app.base.util.kotlin.delegate.property.LazyFactory
import app.lib.common.core.R
import ads.overlay.presenter.AdPresenter
import app.lib.common.core.databinding.DialogAwardBinding
import app.award.dialog.BaseBindingDialog
import app.feedback.ui.SliderController
import app.animation.OverlayAnimation
import app.animation.StateTracker
import app.animation.ToastHelper
import app.text.decode.core.ByteDecoder
import app.text.lookup.core.StringLookup
import com.alibaba.android.arouter.facade.annotation.Route
import ui.metrics.DensityUtils
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * 发奖弹层
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialogFragment : BaseBindingDialog<DialogAwardBinding>() {
    /**
     * 关联的 AdType
     */
    private var mode = AD_TYPE_CREATE

    /**
     * 金额
     */
    private var amount = 0f

    /**
     * amount倍率
     */
    private var ratio = 1

    /**
     * Created on first access through LazyFactory.create and handed to
     * OverlayAnimation.showOverlay once the root layout has been measured.
     */
    private val viewModel: OverlayAnimation by LazyFactory.create { OverlayAnimation() }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogAwardBinding {
        // Passing false inflates the view without attaching it to container, which is the usual
        // contract for a fragment's view.
        return DialogAwardBinding.inflate(inflater, container, false)
    }

    fun setMessage(message: String?) {
        // Kotlin string concatenation turns a null message into the literal text "null" after the
        // prefix.
        requireBinding().tvMessage.text = StringLookup.decode(byteArrayOf(), 61) + message + ""
    }

    fun updateSubmitButton(watched: Boolean) {
        // True shows the taken-state label and strips the button's icons; false shows the other
        // label, extended further only while FeatureSwitch.isEnabled() returns false.
        if (watched) {
            requireBinding().tvSubmit.text = o0O0OoOo.oOO0oo0O(byteArrayOf(), 48)
            requireBinding().tvSubmit.setCompoundDrawables(null, null, null, null)
        } else {
            var text = StringLookup.decode(byteArrayOf(), 35)
            if (!FeatureSwitch.isEnabled()) {
                text = ByteDecoder.appendDecoded(byteArrayOf(), 252, StringBuilder(), text)
            }
            requireBinding().tvSubmit.text = text
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If arguments is null or a key is absent, amount keeps 0 and mode falls back to
        // AD_TYPE_CREATE.
        if (arguments != null) {
            amount = arguments!!.getFloat(StringLookup.decode(byteArrayOf(), 250), amount)
            mode = arguments!!.getInt(o0O0OoOo.oOO0oo0O(byteArrayOf(), 49), AD_TYPE_CREATE)
        }

        // Create mode logs one fixed show event; any other mode logs an event picked by state
        // ordinal 3, 4, 5 or 9, and other ordinals log nothing.
        if (AD_TYPE_CREATE == mode) {
            EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 165))
        } else {
            StateTracker.runWithLogger { state ->
                when (state.ordinal) {
                    3 -> EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 227))
                    4 -> EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 28))
                    5 -> EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 250))
                    9 -> {
                        // 逐字节异或还原字符串
                        val bytes = byteArrayOf()
                        var index = 24
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        bytes[0] = (77 xor bytes[0].toInt()).toByte()
                        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }
                }
            }
        }

        // Ratio must be read before any amount text is built, because updateAmountText multiplies
        // by it; for example amount 1.5 with pageCount 3 shows 4.5.
        ratio = SliderController.getInstance().pageCount
        requireBinding().rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The listener removes itself first, so the overlay is placed only on the first
                // layout pass, when btnSubmit already has a real width.
                view.removeOnLayoutChangeListener(this)
                // 在提交按钮处展示浮层
                val marginLeft = requireBinding().btnSubmit.width / 2 - DensityUtils.dpToPx(
                    requireActivity(), 40
                )
                val bottomMargin = DensityUtils.dpToPx(requireActivity(), 10)
                // The overlay offset is half the button width minus 40dp; for a 300px button at
                // density 3, that is 150 - 120 = 30px from the left, raised 30px from the bottom.
                OverlayAnimation.showOverlay(
                    viewModel,
                    requireBinding().rootLayout,
                    requireBinding().btnSubmit,
                    marginLeft,
                    bottomMargin
                )
            }
        })

        //领取，消失
        requireBinding().btnConfirm.setOnClickListener { v: View? ->
            StateTracker.runWithLogger { state ->
                if (AD_TYPE_CREATE == mode) {
                    // Confirm logs a fixed event in create mode; otherwise it uses the same
                    // ordinal-to-event choice as the show event.
                    EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 164))
                } else {
                    when (state.ordinal) {
                        3 ->
                            EventDispatcher.onEvent(StringLookup.decode(byteArrayOf(), 36))

                        4 ->
                            EventDispatcher.onEvent(StringLookup.decode(byteArrayOf(), 212))

                        5 ->
                            EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 144))

                        9 -> {
                            // 逐字节异或还原字符串
                            val bytes = byteArrayOf()
                            var index = 25
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            bytes[0] = (242 xor bytes[0].toInt()).toByte()
                            EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
            }
            // The result is set before dismissing so it is recorded before the dialog closes;
            // dismissAllowingStateLoss also works after the host has saved its state.
            setResult(-3)
            dismissAllowingStateLoss()
        }
        // True only when the dialog opens in take mode, so the submit button shows its taken label
        // from the start.
        val BINDING = if (mode == AD_TYPE_TAKE) true else false
        SliderController.getInstance().formatValue(amount * 2)
        updateSubmitButton(BINDING)
        // Passing false shows amount times ratio in create mode and the plain amount in take mode.
        updateAmountText(false)
        val sliderController = SliderController.getInstance()
        // initState runs before value is read and formatted into the message; the ad-success
        // branch repeats this same pair.
        sliderController.initState()
        setMessage(sliderController.formatValue(sliderController.value))

        // 提交：mode 为 AD_TYPE_TAKE 时直接关闭，否则发起请求
        requireBinding().btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Mode is read at click time, so after a successful ad the same button closes the
                // dialog like confirm, with result -3.
                if (AD_TYPE_TAKE == mode) {
                    StateTracker.runWithLogger { state ->
                        when (state.ordinal) {
                            3 ->
                                EventDispatcher.onEvent(StringLookup.decode(byteArrayOf(), 138))

                            4 ->
                                EventDispatcher.onEvent(StringLookup.decode(byteArrayOf(), 221))

                            5 ->
                                EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 215))

                            9 -> {
                                // 逐字节异或还原字符串
                                val bytes = byteArrayOf()
                                var index = 35
                                while (index >= 1) {
                                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                    index--
                                }
                                bytes[0] = (86 xor bytes[0].toInt()).toByte()
                                EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                            }
                        }
                    }
                    setResult(-3)
                    dismissAllowingStateLoss()
                } else {
                    // 埋点
                    EventDispatcher.onEvent(StringLookup.decode(byteArrayOf(), 60))
                    // The ad request reports back by type ordinal: 5 switches the dialog to take
                    // mode, 7 shows an error toast, and any other value is ignored.
                    AdPresenter.requestAd(
                        StringLookup.decode(byteArrayOf(), 138), childFragmentManager
                    ) { type ->
                        when (type.ordinal) {
                            5 -> run {
                                // Mode is set before the redraws, so updateAmountText hides
                                // tvAmount and uses the take-mode prefix, and the next submit
                                // click closes the dialog.
                                mode = AD_TYPE_TAKE
                                updateSubmitButton(true)
                                // For example amount 2 with ratio 3 gives 6f, which goes to
                                // adjustValue only after the message was already set from the
                                // value read before the adjustment.
                                val fAmount = amount * ratio
                                updateAmountText(true)
                                val sliderController = SliderController.getInstance()
                                sliderController.initState()
                                setMessage(sliderController.formatValue(sliderController.value))
                                SliderController.getInstance().adjustValue(fAmount)
                            }

                            // The toast is anchored to btnSubmit, so the error shows next to the
                            // control that started the request.
                            7 ->
                                ToastHelper.showToast(
                                    getString(R.string.get_award_err),
                                    requireBinding().btnSubmit
                                )
                        }
                    }
                }
            }
        })
        // 在 adContainer 中展示广告
        AdPresenter.showAd(
            StringLookup.decode(byteArrayOf(), 178), requireBinding().adContainer,
            this
        ) { _ -> }
    }

    override fun onDestroyView() {
        // The timer is cancelled and its reference cleared while the binding is still reachable,
        // before super.onDestroyView runs.
        val btnConfirm = requireBinding().btnConfirm
        val countDownTimer = btnConfirm.countDownTimer
        countDownTimer?.cancel()
        btnConfirm.countDownTimer = null
        super.onDestroyView()
    }

    fun updateAmountText(ad: Boolean) {
        // Create mode formats amount times ratio and take mode formats plain amount; ad = true
        // forces amount times ratio in both modes. After an ad in take mode, amount 2 with ratio 3
        // shows 6, not 2.
        var num = SliderController.getInstance().formatValue(
            if (AD_TYPE_CREATE == mode) amount * ratio else amount
        )
        if (ad) {
            num = SliderController.getInstance().formatValue(amount * ratio)
        }
        // tvAmount shows only in create mode, and its text holds the raw Float, so 2f appears as
        // "2.0".
        requireBinding().tvAmount.visibility = if (AD_TYPE_CREATE == mode) View.VISIBLE else View.GONE
        requireBinding().tvAmount.text = StringLookup.decode(byteArrayOf(), 26) + amount + ""
        // The message is a mode-specific prefix, then the formatted number, then the currency
        // suffix 元.
        val message = (if (AD_TYPE_CREATE == mode) StringLookup.decode(byteArrayOf(), 35)
        else StringLookup.decode(byteArrayOf(), 239)) + num + "元"
        val tvAmountValue = requireBinding().tvAmountValue
        val color = Color.parseColor(StringLookup.decode(byteArrayOf(), 221))
        val spannable = SpannableString(message)
        // 放大并着色金额部分
        if (color != 0) {
            // indexOf finds the first match, so if the prefix contains the same digits, the span
            // lands inside the prefix instead.
            val start = message.indexOf(num)
            if (start >= 0) {
                // The size is 39 in dip units, and the end index is exclusive; 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays unstyled.
                spannable.setSpan(AbsoluteSizeSpan(39, true), start, num.length + start, 33)
                ByteDecoder.setColorSpan(color, spannable, start, num.length + start, 33)
            }
        }
        tvAmountValue.text = spannable
    }

    /**
     * Left empty because all setup happens in onActivityCreated.
     */
    override fun initData() {}

    companion object {
        /**
         * Create is the starting and default mode; take is reached through the argument or after a
         * successful ad.
         */
        const val AD_TYPE_TAKE:Int = 2
        const val AD_TYPE_CREATE:Int = 1

        // 类加载时解码，结果不使用
        init {
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 160)
            StringLookup.decode(byteArrayOf(), 82)
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 183)
        }
    }
}
