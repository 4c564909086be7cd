/*
 * A routed dialog fragment shows a reward amount and lets the user watch a rewarded ad to multiply
 * it. onActivityCreated reads the amount and award type from the arguments and fires show
 * analytics for that type. It then places a guide once layout is done and wires the close and
 * award-image clicks. In normal type, a click loads a rewarded ad; on REWARD the dialog switches
 * to double type, refreshes its texts and credits rewardAmount * multiplier through AwardManager.
 * In double type, a click records a confirm event for the current source and dismisses.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import base.config.stats.keys.event.names.StatisticsKeys
import base.module.core.common.ad.AdLoadHelper
import base.module.core.common.data.award.AwardManager
import base.module.core.common.databinding.DialogAwardBinding
import base.module.core.common.dialog.BaseBindingDialog
import base.module.core.common.event.EventTracker
import base.module.core.common.utils.GuideHelper
import base.module.core.common.utils.SourceTracker
import base.module.core.common.utils.TextFormatter
import base.module.core.common.utils.TextHighlighter
import base.module.core.common.utils.ToastHelper
import base.stats.core.api.StatisticsUtils
import base.text.codec.strings.decode.ByteStringDecoder
import base.text.codec.strings.decode.StringDecoder
import util.ui.screen.dpToPx

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog: BaseBindingDialog<DialogAwardBinding>() {
    /**
     * Built lazily by StateFactory on first access, so the GuideHelper is only created once the
     * layout callback asks for the guide.
     */
    private val viewModel by lazy { StateFactory.invoke() }
    private var rewardAmount = 0f
    private var multiplier: Int = 1
    /**
     * Defaults to normal; a missing argument also falls back to 1, so an absent type behaves as
     * normal.
     */
    private var awardType: Int = 1

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?): DialogAwardBinding {
        return DialogAwardBinding.inflate(
            inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            rewardAmount = it.getFloat(StringDecoder.decode(
                byteArrayOf(), 149), rewardAmount)
            awardType =
                it.getInt(ByteStringDecoder.decode(
                    byteArrayOf(), 136), 1)
        }
        // Normal type logs a plain show event; any other type reports a source-specific show event
        // through SourceActionHandler.
        if (AWARD_TYPE_NORMAL == awardType) EventTracker.onAwardShow() else SourceTracker.withSource(SourceActionHandler)

        // Read once here and reused both for the displayed amounts and for the credited amount
        // after a rewarded ad.
        multiplier = AwardManager.getInstance().getMultiple()
        // Widths are only known after layout, so the guide offset is computed in this callback
        // rather than directly.
        binding.contentLayout.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first keeps the guide from being shown again on later
                    // relayouts.
                    v.removeOnLayoutChangeListener(this)
                    // Horizontal offset is half the image width minus 40dp; for example, a 300px
                    // image at density 3 gives 150 - 120 = 30px.
                    val vestShowOffset = binding.awardIv.width / 2 - requireActivity().dpToPx(
                        40)
                    val vestVerticalOffset = requireActivity().dpToPx(10)
                    viewModel.showGuide(binding.contentLayout,
                        binding.awardIv,
                        vestShowOffset,
                        vestVerticalOffset)
                }
            }
        )

        binding.closeView.setOnClickListener {
            SourceTracker.withSource {
                // Close analytics depend on type: normal logs one event, double maps the current
                // source to its close event and ignores unknown sources.
                if (AWARD_TYPE_NORMAL == awardType) EventTracker.onAwardClose()
                else when (it) {
                    Source.CORNUCOPIA_BUBBLE -> StatisticsUtils.onEvent(
                        StatisticsKeys.bubbleCloseKey())
                    Source.EXIT_DIALOG -> EventTracker.onExitDoubleClose()
                    Source.MATCH_AWARD -> EventTracker.onMatchDoubleClose()
                    Source.PASS_DIALOG -> EventTracker.onPassDoubleClose()
                    else -> {}
                }
            }
            setDismissType(-3)
            dismissAllowingStateLoss()
        }

        // In double type the button shows the finished label with its drawables cleared; otherwise
        // it shows the formatted double prompt.
        updateButtonState(
            AWARD_TYPE_DOUBLE == awardType, AwardManager.getInstance().formatAmount(rewardAmount*2))
        refreshRewardText(false)
        setSubtitle(AwardManager.getInstance().getBalanceText())
        binding.awardIv.setOnClickListener {
            // Already doubled: no ad is shown, only the confirm event is logged before dismissing.
            if (AWARD_TYPE_DOUBLE == awardType) {
                SourceTracker.withSource(SourceClickHandler)
                setDismissType(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            EventTracker.onAwardDoubleClick()
            AdLoadHelper.loadReward(
                StringDecoder.decode(byteArrayOf(), 63),
                childFragmentManager
            ) {
                when(it){
                    // awardType is switched before refreshRewardText so amountTv is hidden and the
                    // double-type prefix is picked. With rewardAmount 5 and multiplier 2, the tip
                    // shows 10 and 10 is credited.
                    AdStatus.REWARD -> {
                        awardType = AWARD_TYPE_DOUBLE
                        updateButtonState(true, "")
                        val appRewardAmount =
                            rewardAmount * multiplier
                        refreshRewardText(true)
                        setSubtitle(AwardManager.getInstance().getBalanceText())
                        AwardManager.getInstance().addAmount(
                            appRewardAmount)
                    }
                    // Failure only shows a toast anchored at the award image; other statuses leave
                    // the dialog unchanged.
                    AdStatus.ERROR -> {
                        ToastHelper.show(
                            getString(R.string.get_award_err),
                            binding.awardIv)
                    }
                    else -> {}
                }
            }
        }
        // Passing this as owner ties the native ad to the dialog; its callback does nothing.
        AdLoadHelper.loadNative(
            StringDecoder.decode(byteArrayOf(), 234),
            binding.adContainer,
            this
        ) { }
    }

    override fun onDestroyView() {
        // Released before super so binding is still reachable.
        binding.closeView.release()
        super.onDestroyView()
    }

    /**
     * Prefixes a decoded label to the balance text supplied by AwardManager.
     */
    private fun setSubtitle(value: String){
        binding.subtitleTv.text = 
            ByteStringDecoder.decode(
                byteArrayOf(), 199) + 
            value
    }

    /**
     * Maps the current source to its double-confirm event; unknown sources log nothing.
     */
    private object SourceClickHandler : (Source) -> Unit {
        override fun invoke(p1: Source) {
            when (p1) {
                    Source.CORNUCOPIA_BUBBLE -> StatisticsUtils.onEvent(
                        StatisticsKeys.bubbleConfirmKey())
                    Source.EXIT_DIALOG -> EventTracker.onExitDoubleConfirm()
                    Source.MATCH_AWARD -> EventTracker.onMatchDoubleConfirm()
                    Source.PASS_DIALOG -> EventTracker.onPassDoubleConfirm()
                    else -> {}
            }
        }
    }

    /**
     * Maps the current source to its double-show event; unknown sources log nothing.
     */
    private object SourceActionHandler : (Source) -> Unit{
        override fun invoke(p1:Source){
            when(p1){
                    Source.CORNUCOPIA_BUBBLE -> StatisticsUtils.onEvent(
                        StatisticsKeys.bubbleShowKey())
                    Source.EXIT_DIALOG -> EventTracker.onExitDoubleShow()
                    Source.MATCH_AWARD -> EventTracker.onMatchDoubleShow()
                    Source.PASS_DIALOG -> EventTracker.onPassDoubleShow()
                    else -> {}
            }
        }
    }

    private fun updateButtonState(isDoubleSuccess: Boolean, coins: String){
        if(isDoubleSuccess){
            binding.doubleTv.text = StringDecoder.decode(
                byteArrayOf(), 222)
            binding.doubleTv.setCompoundDrawables(
                null, null,null,null)
        }else{
            binding.doubleTv.text = 
                TextFormatter.format(
                    ByteStringDecoder.decode(byteArrayOf(), 2)
                )
        }
    }

    /**
     * Normal type shows rewardAmount * multiplier, while double type shows the raw amount unless
     * isSuccess forces the multiplied value. For example, with amount 5 and multiplier 3, double
     * type without success shows 5, and with success shows 15.
     */
    private fun refreshRewardText(isSuccess: Boolean) {
        val coins = if(AWARD_TYPE_NORMAL == awardType)
            AwardManager.getInstance().formatAmount(rewardAmount*multiplier)
        else AwardManager.getInstance().formatAmount(rewardAmount)
        val doubleTipsCoins = if (isSuccess) {
                AwardManager.getInstance().formatAmount(rewardAmount*multiplier)
            } else coins

        // The raw amount line is shown only in normal type.
        binding.amountTv.visibility =
            if(AWARD_TYPE_NORMAL == awardType) View.VISIBLE else View.GONE
        binding.amountTv.text = 
            ByteStringDecoder.decode(byteArrayOf(), 140) + 
            rewardAmount.toString()+""
        // The prefix depends on type, and the amount is followed by the 元 currency sign, so the
        // highlighted substring below is found inside this text.
        val allText = (if(AWARD_TYPE_NORMAL == awardType) 
                        ByteStringDecoder.decode(byteArrayOf(), 240)
                        else ByteStringDecoder.decode(byteArrayOf(), 132)) + 
                            "${doubleTipsCoins}元"
        binding.tipsTv.text =
            TextHighlighter.highlight(
                allText,
                doubleTipsCoins,
                0x27,
                Color.parseColor(
                    ByteStringDecoder.decode(byteArrayOf(), 192)),
                false
            )
    }

    /**
     * Factory used by the lazy viewModel delegate; each call returns a new GuideHelper.
     */
    private object StateFactory : () -> GuideHelper {
        override fun invoke(): GuideHelper = GuideHelper()
    }

    companion object {
        /**
         * These values are compared against the awardType argument; any other value is treated as
         * non-normal by the show and close branches.
         */
        private const val AWARD_TYPE_NORMAL = 1
        private const val AWARD_TYPE_DOUBLE = 2

        init {
            StringDecoder.decode(byteArrayOf(), 16)
            StringDecoder.decode(byteArrayOf(), 114)
            StringDecoder.decode(byteArrayOf(), 143)
        }
    }
}
