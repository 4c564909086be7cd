/*
 * Runs a lottery wheel screen. It asks the view model for lottery info, shows the award items in a
 * three-row horizontal grid, and spins the wheel icon when the view model publishes a draw result.
 * Throttled spin-button clicks call startLottery. The awardInfo result is kept in adResult and
 * mapped to a target angle, and when the rotation ends that stored value picks a reward dialog.
 * Closing a dialog refreshes the gold display and, with auto draw on, clicks the spin button
 * again, so draws chain. currentAngle, lastOffset and drawCount carry state from one draw to the
 * next.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.foundation.net.core.result.Atom
import com.game.core.common.ad.AdManager
import com.game.core.common.base.BaseMvvmFragment
import com.game.core.common.base.BaseViewModel
import com.game.core.common.data.user.UserManager
import com.game.core.common.dialog.DialogHelper
import com.game.core.common.dialog.LotteryDrawDialog
import com.game.core.common.dialog.MultiDrawDialog
import com.game.core.common.dialog.RewardedVideoAdDialog
import com.game.core.common.dialog.SpinDialog
import com.game.core.common.net.NetworkUtils
import com.game.core.common.stat.event.LotteryEvents
import com.game.core.common.util.ClassicHost
import com.game.core.common.util.CoinSound
import com.game.core.common.util.ToastHelper
import com.game.core.common.util.anim.ValueAnim
import com.game.core.common.util.anim.ValueAnimBuilder
import com.game.core.common.util.animator.SpinListener
import com.game.core.common.util.animator.VisibilitySpin
import com.game.core.lottery.databinding.ModuleLotteryLotteryViewBinding
import com.game.core.lottery.ui.adapter.LotteryAdapter
import com.game.core.lottery.ui.bean.LotteryInfo
import com.game.core.lottery.ui.viewmodel.LotteryViewModel
import com.guard.text.crypto.codec.ByteStringDecoder
import com.guard.text.crypto.codec.StringDecoder
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.module_lottery.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.toolkit.base.lib.android.util.AppContext
import com.toolkit.base.lib.android.util.toast.ToastUtil
import com.toolkit.base.lib.logging.core.LoggerFactory

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment :
    BaseMvvmFragment<ModuleLotteryLotteryViewBinding>() {
    /**
     * Null until the first data emission; setupAwardList replaces it on every emission.
     */
    private var adapter: LotteryAdapter? = null
    private var rotateAnimator: ValueAnim? = null
    /**
     * Last gold target passed to animateTo, used as the start value of the next gold animation.
     */
    private var lastOffset: Float = 0f
    /**
     * Angle where the wheel came to rest after the previous spin, used as the start of the next
     * spin.
     */
    private var currentAngle: Float = 0f
    /**
     * Latest draw result, read only when the spin animation ends to choose the reward.
     */
    private var adResult: Atom<*>? = null
    /**
     * Finished spins since the last rewarded ad, counting 0 to 4 between ads.
     */
    private var drawCount: Int = 0
    private var spinAnimator: ValueAnim? = null
    private var awards: List<LotteryInfo.AwardItem> = ArrayList()
    private val dialogHelper by lazy { DialogHelper(this) }
    /**
     * Scoped to the activity, so fragments of the same activity get this same instance. It is lazy
     * because requireActivity throws before the fragment is attached.
     */
    private val viewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ModuleLotteryLotteryViewBinding =
        ModuleLotteryLotteryViewBinding.inflate(inflater, container, false)

    override fun initObservable() {
        LotteryEvents.onPageShow()
        mBinding.setViewModel(viewModel)
    }

    override fun initData() {
        super.initData()
        viewModel.requestLotteryInfo()
        loadBannerAd()

        spinAnimator = ValueAnimBuilder()
            .build(this, AnimType.ROTATION) { o ->
                o.observe(this) { o1 ->
                    if (o1.onEnd()) {
                        createLogger().i(StringDecoder.decode(byteArrayOf(), 47))
                        // Counts 1 to 4 dispatch the reward at once. The fifth resets the count
                        // before the ad, so a failed ad still starts a new cycle of five.
                        drawCount += 1
                        // every fifth draw shows a rewarded ad before the reward
                        if (drawCount == 5) {
                            drawCount = 0
                            showAd { status ->
                                when (status) {
                                    AdStatus.SHOW_SUCCESS -> {
                                        ClassicHost.onAdShown()
                                    }

                                    // The reward is dispatched only once the ad closes. An ERROR
                                    // shows a toast and grants nothing for this spin.
                                    AdStatus.CLOSE -> {
                                        adResult?.let {
                                            // The current gold is passed as the offset the reward
                                            // dialogs start from.
                                            dispatchReward(it.value(), UserManager.getInstance().getGold())
                                        }
                                    }

                                    AdStatus.ERROR -> {
                                        ToastHelper.show(getString(R.string.get_award_err))
                                    }

                                    else -> {}
                                }
                            }
                        } else {
                            adResult?.let {
                                dispatchReward(it.value(), UserManager.getInstance().getGold())
                            }
                        }
                    } else if (o1.onCancel()) {
                        createLogger().i(ByteStringDecoder.decode(byteArrayOf(), 66))
                    }
                }
            }

        rotateAnimator = ValueAnimBuilder()
            .build(this, AnimType.VALUE) { o ->
                o.observe(this) {
                    if (it.onStart()) {
                        // The animator value is parsed as a float, and a value that is null or not
                        // a number shows 0.
                        mBinding.envelopeTopInfo.setUserGold(it.value()?.toFloatOrNull() ?: 0f)
                    }
                }
            }

        mBinding.envelopeTopInfo.setOnClickListener {
            LocalBroadcastManager.getInstance(AppContext.get())
                .sendBroadcast(Intent(ByteStringDecoder.decode(byteArrayOf(), 203)))
        }

        // Each emission resets the auto-draw controls and rebuilds the award grid with a new
        // adapter.
        viewModel.data.observe(this) {
            mBinding.lotteryContent.autoSendRedPackage.setAutoNum(it.autoDrawCount)
            mBinding.lotteryContent.autoSendRedPackage.setAutoLottery(it.autoDraw)
            awards = it.awardINfo
            setupAwardList(it.awardINfo)
        }

        viewModel.btnEnable.observe(this) {
            mBinding.lotteryContent.autoSendRedPackage.setAutoNum(it)
        }

        viewModel.awards.observe(this) {
            // Updates the list the item click handler indexes into, then redraws the grid.
            awards = it
            adapter?.notifyDataSetChanged()
        }

        viewModel.awardInfo.observe(this@LotteryFragment) {
            createLogger().i(StringDecoder.decode(byteArrayOf(), 108) + it.value())
            adResult = it
            val target = it.value()
            val icon = mBinding.lotteryContent.lotteryIcon
            // A result whose value is not one of the three SCORE constants does not spin, so no
            // reward follows.
            spinToSlot(target, icon)
        }

        mBinding.lotteryContent.autoSendRedPackage.setSwitchListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                val info = viewModel.data.value
                // The flag is written into the current data object in place and then persisted.
                // With no data loaded, only the save runs.
                info?.autoDraw = isChecked
                viewModel.saveLotteryInfo()
            })

        val button = mBinding.lotteryContent.envelopeBtn
        // Lets one click per second through and drops the rest, so a draw cannot be started twice.
        // performClick from auto draw goes through the same throttle.
        val spinFlow = button.clicks().throttleFirst(1L, TimeUnit.SECONDS)
        spinFlow.subscribeBy(onNext = onNext@{
            if (!isNetworkAvailable()) {
                ToastUtil.show(requireContext(), getString(R.string.network_cnn_err))
                return@onNext
            }
            if (mBinding.lotteryContent.envelopeSignDetail.visibility == View.VISIBLE) {
                mBinding.lotteryContent.envelopeSignDetail.visibility = View.GONE
            }
            viewModel.startLottery()
        })

        UserManager.getInstance().goldLiveData().observe(this) {
            refreshGold()
        }
    }

    /**
     * Runs on every data emission. The grid has three rows and scrolls sideways.
     */
    private fun setupAwardList(awards: List<LotteryInfo.AwardItem>) {
        adapter = LotteryAdapter(awards)
        val manager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
        mBinding.lotteryContent.awardRecycler.layoutManager = manager
        mBinding.lotteryContent.awardRecycler.adapter = adapter
        // Only the small red packet button reacts. Positions 0 to 2 log their own event, and other
        // positions are still handled but log nothing.
        adapter?.setOnItemChildClickListener(OnItemChildClickListener { quickAdapter, view, position ->
            if (view.id == R.id.lottery_small_red_packet_btn) {
                when (position) {
                    0 -> LotteryEvents.onFirstRedPacketClick()
                    1 -> LotteryEvents.onSecondRedPacketClick()
                    2 -> LotteryEvents.onThirdRedPacketClick()
                }
                // The item is marked claimed both in this list and in the view model's data, then
                // saved, so the claim survives a reload.
                this.awards[position].canReceive = false
                quickAdapter.notifyItemChanged(position)
                showRewardDialog(this.awards[position].multiple, UserManager.getInstance().getGold())
                val info = viewModel.data.value
                info?.awardINfo?.let { list -> list[position].canReceive = false }
                viewModel.saveLotteryInfo()
            }
        })
    }

    private fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isConnected()
    }

    /**
     * False when no lottery data has loaded yet.
     */
    private fun isAutoLottery(): Boolean {
        return viewModel.data.value?.autoDraw == true
    }

    /**
     * Maps the draw value to a dialog: 25 opens the spin dialog, 60 the multi-draw dialog, and 15
     * the reward dialog with slots as its multiple (5 by default). Null or any other value shows
     * nothing.
     */
    fun dispatchReward(value: Int?, offset: Float, slots: Int = 5) {
        when (value) {
            SCORE_25 -> showSpinDialog(offset)
            SCORE_60 -> showMultiDrawDialog(offset)
            SCORE_15 -> showRewardDialog(slots, offset)
        }
    }

    fun showSpinDialog(offset: Float) {
        val dialog = SpinDialog.newInstance(offset)
        dialogHelper.show(
            dialog,
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 229)
        ) {
            revealTopView()
            refreshGold()
        }
    }

    fun showMultiDrawDialog(offset: Float) {
        val dialog = MultiDrawDialog.newInstance(offset)
        dialogHelper.show(
            dialog,
            parentFragmentManager,
            ByteStringDecoder.decode(byteArrayOf(), 111)
        ) {
            revealTopView()
            refreshGold()
        }
    }

    /**
     * A positive click chains into the rewarded video dialog, which plays the gold flight on
     * close. Any other close skips the flight, continues auto draw if it is on, and animates the
     * gold.
     */
    private fun showRewardDialog(multiple: Int, offset: Float) {
        val dialog = LotteryDrawDialog.newInstance(multiple)
        dialogHelper.show(
            dialog,
            parentFragmentManager,
            ByteStringDecoder.decode(byteArrayOf(), 110)
        ) { which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    dialogHelper.show(
                        RewardedVideoAdDialog.newInstance(offset),
                        parentFragmentManager,
                        ByteStringDecoder.decode(byteArrayOf(), 243)
                    ) {
                        revealTopView()
                        refreshGold()
                    }
                }

                else -> {
                    if (isAutoLottery()) {
                        mBinding.lotteryContent.envelopeBtn.performClick()
                    }
                    refreshGold()
                }
            }
        }
    }

    fun animateSpin(icon: View, vararg angle: Float) {
        // Each spin lasts 2000 ms and animates through the given angles.
        spinAnimator?.spin(icon, 2000L, *angle)
    }

    /**
     * Each target is four full turns plus a rest angle. For example, 1755 = 4×360 + 315, so the
     * wheel stops at 315 and currentAngle records that for the next spin. Likewise 1620 stops at
     * 180 and 1710 at 270. Other values leave the wheel and currentAngle unchanged.
     */
    private fun spinToSlot(slot: Int, icon: View) {
        when (slot) {
            SCORE_15 -> {
                createLogger().i(StringDecoder.decode(byteArrayOf(), 23))
                animateSpin(icon, currentAngle, 1755f)
                currentAngle = 315f
            }

            SCORE_25 -> {
                createLogger().i(StringDecoder.decode(byteArrayOf(), 94))
                animateSpin(icon, currentAngle, 1620f)
                currentAngle = 180f
            }

            SCORE_60 -> {
                createLogger().i(StringDecoder.decode(byteArrayOf(), 36))
                animateSpin(icon, currentAngle, 1710f)
                currentAngle = 270f
            }
        }
    }

    private fun refreshGold() {
        // Animates from the previously shown gold to the latest gold and plays a coin sound each
        // time.
        animateTo(lastOffset, UserManager.getInstance().getLastGold())
        CoinSound.play(requireContext())
    }

    override fun onResume() {
        super.onResume()
        ClassicHost.activate(Model.LOTTERY)
    }

    fun loadBannerAd() {
        // The banner fills adContainer, and its status callbacks are ignored.
        AdManager.showBannerAd(
            ByteStringDecoder.decode(byteArrayOf(), 78),
            mBinding.lotteryContent.adContainer,
            this,
            onStatus = {}
        )
    }

    private fun createLogger(): LoggerFactory.Logger {
        return LoggerFactory.getLogger(LotteryFragment::class.java.simpleName)
    }

    fun animateTo(
        x: Float,
        y: Float
    ) {
        // The target is stored before animating, so the next call starts from it. For example,
        // with lastOffset 0 and gold 120 the display animates from 0 to 120, and lastOffset
        // becomes 120.
        lastOffset = y
        rotateAnimator?.spin(mBinding.goldIcon, 1000L, x, y)
    }

    private fun showAd(callback: (AdStatus) -> Unit) {
        // Shown through the child fragment manager, with each ad status forwarded unchanged to the
        // caller.
        AdManager.showRewardAd(
            StringDecoder.decode(byteArrayOf(), 35),
            childFragmentManager
        ) { status ->
            callback(status)
        }
    }

    // flies the gold icon into the wallet header
    private fun revealTopView() {
        // The icon must be visible for the flight, from animContainer toward the header's gold
        // view.
        if (mBinding.goldIcon.visibility != View.VISIBLE) {
            mBinding.goldIcon.visibility = View.VISIBLE
        }
        VisibilitySpin.onSpin(
            mBinding.animContainer,
            mBinding.goldIcon,
            mBinding.envelopeTopInfo.findGoldView(),
            4,
            object : SpinListener {
                override fun onEnd(animator: Animator) {
                    // INVISIBLE rather than GONE keeps the icon's layout space. With auto draw on,
                    // the next draw starts once the flight ends.
                    mBinding.goldIcon.visibility = View.INVISIBLE
                    if (isAutoLottery()) {
                        mBinding.lotteryContent.envelopeBtn.performClick()
                    }
                }

                override fun onBegin(animator: Animator) {
                }

                override fun update(f: Float) {
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the animators makes the safe calls on them do nothing after the view is gone.
        rotateAnimator = null
        spinAnimator = null
        CoinSound.release()
    }

    companion object {
        /**
         * The draw values that spinToSlot and dispatchReward both switch on.
         */
        private const val SCORE_25 = 25
        private const val SCORE_60 = 60
        private const val SCORE_15 = 15
    }
}
