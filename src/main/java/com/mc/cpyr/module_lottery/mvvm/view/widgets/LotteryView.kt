/*
 * Draws a weighted prize when the draw button is tapped and spins the wheel image to that prize's
 * sector, then shows an overlay and reports start and end to the animation listener. A click
 * passes a one-second throttle, a login check and a remaining-count check before rotateToWinner
 * picks a LotteryType and calls animateRotation. currentAngle carries the wheel position from one
 * spin to the next. Stage items sit in a three-row horizontal grid, and a tap on an item's button
 * unchecks it and reports it to the item listener. The host sets up the view through the
 * LotteryListeners setters, which store listeners and the draw count or pass them to
 * autoLotteryView.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import com.game.core.common.account.state.LoginManager
import com.game.core.common.stats.event.AnalyticsTracker
import app.animation.ToastHelper
import com.game.core.lottery.databinding.GameLotteryLayoutBinding
import com.game.core.lottery.ui.stage.model.StageItem
import com.game.core.lottery.ui.widget.LotteryListeners
import com.game.core.lottery.ui.widget.adapter.StageAdapter
import com.security.strings.codec.impl.ByteStringDecoder
import com.security.strings.codec.impl.DecryptHelper
import app.bootstrap2.WeightedList as WeightedRandom

/**
 * 抽奖轮盘视图
 */
class LotteryView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LotteryListeners {
    companion object {
        // 抽奖按钮点击的节流间隔（秒）
        private const val LOTTERY_BUTTON_COOLDOWN = 1L
    }

    /**
     * Constructor for creating the view in code: it passes no attributes and a default style of 0.
     */
    constructor(context: Context) : this(context, null, 0)

    private val binding: GameLotteryLayoutBinding
    private var itemAdapterListener: LotteryListeners.ItemClickListener? = null
    private var lotteryAnimListener: LotteryListeners.LotteryAnimListener? = null
    private var stageItems: List<StageItem>
    private var stageAdapter: StageAdapter? = null
    /**
     * Remaining draws. Only setLotteryNum changes it, and a draw is refused while it is zero or
     * negative.
     */
    private var lotteryNum = 0
    /**
     * After each spin it holds the stop angle reduced to one turn (270, 315 or 180), so the next
     * animation starts from where the wheel visibly rests.
     */
    private var currentAngle = 0f // 当前轮盘角度
    /**
     * Each prize's range is added with that prize type's weight. pickLotteryType then uses the
     * picked entry's weight to find the LotteryType.
     */
    private val weightedRandom = WeightedRandom<IntRange>()

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout as this view's child, so the binding fields exist before
        // setupDrawClick subscribes to the button.
        binding = DataBindingUtil.inflate(inflater, R.layout.game_lottery_layout_lottery, this, true)
        stageItems = ArrayList()

        // The three entries take their weights from LotteryType, so the draw odds follow those
        // weights.
        weightedRandom.add(
            WeightedRandom.Item(value = IntRange(20, 50)),
            weight = LotteryType.GOLD.weight
        )
        weightedRandom.add(
            item = WeightedRandom.Item(IntRange(60, 70)),
            weight = LotteryType.RED_PACKET.weight
        )
        weightedRandom.add(
            item = WeightedRandom.Item(IntRange(150, 200)),
            weight = LotteryType.GIFT_BAG.weight
        )
        setupDrawClick()
    }

    /**
     * 绑定关卡数据
     */
    private fun bindStageItems(items: List<StageItem>) {
        // Each call replaces the list and builds a new adapter. The click handler below indexes
        // this same list by position.
        stageItems = items
        stageAdapter = StageAdapter(stageItems)
        // Three rows that scroll horizontally.
        binding.stageRecycler.layoutManager =
            GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
        binding.stageRecycler.adapter = stageAdapter
        stageAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                if (view.id == R.id.lottery_small_red_packet_btn) {
                    // 点击事件逻辑
                    // 点击后将该项置为未选中状态
                    when (position) {
                        // Only positions 0, 1 and 2 send an analytics event. Later positions are
                        // still unchecked and passed to the listener.
                        0 -> AnalyticsTracker.trackFirst()
                        1 -> AnalyticsTracker.trackSecond()
                        2 -> AnalyticsTracker.trackThird()
                    }
                    // The flag is cleared and the row redrawn before the listener runs, so the
                    // host sees the updated item.
                    stageItems[position].isChecked = false
                    adapter.notifyItemChanged(position)
                    itemAdapterListener?.onItemClick(position)
                }
            }
        })
    }

    /**
     * 公共动画方法
     */
    private fun animateRotation(lotteryType: LotteryType, vararg angles: Float) {
        // Every spin runs from the first to the last of the given angles, and the start and end
        // callbacks report the same lotteryType that was passed in.
        binding.wheelImage.clearAnimation()
        // 自定义旋转动画

        val animator = ObjectAnimator.ofFloat(binding.wheelImage, ByteStringDecoder.decode(byteArrayOf(), 168), *angles).apply {
            interpolator = AccelerateDecelerateInterpolator()
            // One-second spin that speeds up and then slows down.
            duration = 1000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    lotteryAnimListener?.onLotteryStart(lotteryType = lotteryType)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The overlay stays visible until the next accepted draw click hides it.
                    binding.overlayView.visibility = View.VISIBLE
                    lotteryAnimListener?.onLotteryEnd(lotteryType = lotteryType)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }

        animator.start()
    }

    private fun pickLotteryType(): LotteryType {
        // If several types share the picked weight, the first in entries order wins. If none
        // matches, GOLD is used.
        val weight = weightedRandom.pick().weight
        // 依据权重获取抽奖类型
        return LotteryType.entries.firstOrNull { it.weight == weight } ?: LotteryType.GOLD
    }

    /**
     * throttleFirst lets the first click through and drops further clicks for one second.
     */
    private fun setupDrawClick() {
        // 抽奖按钮点击逻辑
        binding.drawButton.clicks().throttleFirst(LOTTERY_BUTTON_COOLDOWN, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!checkLoginState()) {
                    // 条件不满足时提示网络错误
                    ToastHelper.showToastRes(R.string.network_cnn_err)
                    // Login is checked before the count, so a logged-out user gets the network
                    // error even when draws remain.
                    return@subscribeBy
                }
                if (lotteryNum <= 0) {
                    // 剩余次数不足，提示用户
                    ToastHelper.showToast(DecryptHelper.decode(byteArrayOf(), 162))
                    return@subscribeBy
                }
                if (binding.overlayView.visibility == View.VISIBLE) {
                    binding.overlayView.visibility = View.GONE
                }
                rotateToWinner()
            })
    }

    private fun checkLoginState(): Boolean {
        return LoginManager.isLoggedIn()
    }

    /**
     * 按权重抽取结果并转动轮盘
     */
    private fun rotateToWinner() {
        val result = pickLotteryType()
        // 设置目标角度并旋转
        when (result) {
            LotteryType.GOLD -> {
                // 1710 is four full turns plus 270, so the wheel stops at 270, which currentAngle
                // keeps as the next start. The same holds for 1755 = 4×360+315 and 1620 =
                // 4×360+180.
                animateRotation(result, currentAngle, 1710f)
                currentAngle = 270f
            }

            LotteryType.RED_PACKET -> {
                animateRotation(result, currentAngle, 1755f)
                currentAngle = 315f
            }

            LotteryType.GIFT_BAG -> {
                animateRotation(result, currentAngle, 1620f)
                currentAngle = 180f
            }

            else -> {}
        }
    }

    override fun onDetachedFromWindow() {
        // With the listeners cleared, a spin that ends after detach still shows the overlay but
        // reports to no one.
        lotteryAnimListener = null
        itemAdapterListener = null
        super.onDetachedFromWindow()
    }

    override fun setAutoLotterySwitch(open: Boolean) {
        binding.autoLotteryView.setAutoLottery(open)
    }

    override fun setItemAdapterOnClickListener(listener: LotteryListeners.ItemClickListener?) {
        this.itemAdapterListener = listener
    }

    override fun setLotteryAnimListener(listener: LotteryListeners.LotteryAnimListener?) {
        this.lotteryAnimListener = listener
    }

    override fun setLotteryNum(num: Int) {
        // 设置抽奖剩余次数
        lotteryNum = num
        // Also sends the count to autoLotteryView for display.
        binding.autoLotteryView.setAutoNum(num)
    }

    override fun setStageItemData(items: List<StageItem>) {
        // Can be called again to replace the stage list and its adapter.
        this.bindStageItems(items)
    }

    override fun setSwitchBtnOnClickListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // The listener is passed straight to autoLotteryView. This view does not keep it.
        binding.autoLotteryView.setSwitchListener(listener)
    }
}
