/*
 * Runs a weighted prize-wheel screen: initView loads dial info through the API into an
 * activity-scoped view model, builds the animation helpers and observes the view model's LiveData.
 * A start click, throttled to one per second, lowers the remaining count, draws a prize from
 * dialPrizePool, advances one milestone and saves the info. Posting the prize makes the prize
 * observer spin the dial to a resting angle chosen by the prize weight. Coin changes replay the
 * cloud animation and a sound, dialog results can chain another spin, and onDestroyView drops the
 * helpers and releases the shared sound player.
 */
package app.wallet.ui

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.client.common.R
import com.app.client.common.ad.AdManager
import com.app.client.common.base.BaseVmFragment
import com.app.client.common.base.ToastEvent
import com.app.client.common.data.coin.CoinManager
import com.app.client.common.dialog.DialogHelper
import com.app.client.common.dialog.LargePrizeDialog
import com.app.client.common.dialog.MediumPrizeDialog
import com.app.client.common.dialog.PrizeResultDialog
import com.app.client.common.dialog.SmallPrizeDialog
import com.app.client.common.helper.BackgroundSwitcher
import com.app.client.common.helper.EventTracker
import com.app.client.common.helper.SoundHolder
import com.app.client.common.helper.TrackEvent
import com.app.client.common.helper.anim.AccelerateAnimHelper
import com.app.client.common.helper.anim.AnimHelper
import com.app.client.common.helper.anim.AnimScene
import com.app.client.common.helper.anim.BounceAnimHelper
import com.app.client.common.helper.anim.DecelerateAnimHelper
import com.app.client.common.helper.anim.LinearAnimHelper
import app.core.kvstore.KvStore
import com.app.client.lottery.databinding.GameLotteryFragmentDialBinding
import com.app.client.lottery.dial.model.DialInfo
import com.app.client.lottery.dial.ui.adapter.MilestoneAdapter
import com.app.client.lottery.dial.viewmodel.DialErrorConsumer
import com.app.client.lottery.dial.viewmodel.DialInfoConsumer
import com.app.client.lottery.dial.viewmodel.LotteryDialViewModel
import com.base.common.util.LogHelper
import com.base.common.util.WeightedRandom
import com.core.foundation.lib.net.api.ApiClient
import app.log.Logger
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.strings.concat.core.StringConcat
import com.strings.decode.core.impl.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

@Route(path = "/lottery/dial")
class LotteryDialFragment :
    BaseVmFragment<GameLotteryFragmentDialBinding, LotteryDialViewModel>() {

    /**
     * Holds the coin amount the last cloud animation ended at, which is where the next one starts.
     */
    var lastCloudProgress = 0f //上一次云层动画的进度
    var cloudAnimHelper: AnimHelper? = null  //云端闪动
    var milestoneAdapter: MilestoneAdapter? = null
    var dialAnimHelper: AnimHelper? = null  //转盘转动
    /**
     * Always below 360, so each spin starts from the angle where the previous one stopped.
     */
    var dialAngle = 0f //旋转角度
    /**
     * Set by the prize observer just before the dial spins.
     */
    var currentPrize: WeightedRandom.Entry<IntRange>? = null
    var prizeCode: Int = 0
    /**
     * Replaced both when dial info loads and when the view model posts milestone updates.
     */
    var milestones: List<DialInfo.Milestone> = ArrayList()

    val dialogHelperLazy: Lazy<DialogHelper> = lazy { DialogHelper(this) }

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance;
     * NewInstanceFactory builds it through its no-argument constructor.
     */
    val viewModelLazy: Lazy<LotteryDialViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryDialViewModel::class.java)
    }

    /**
     * Only changes the cloud's visibility when it differs, then hands the root layout, cloud and
     * top bar background to BackgroundSwitcher with CloudSwitchCallback.
     */
    fun showCloud() {
        if (binding().ivCloud.visibility != View.VISIBLE) {
            binding().ivCloud.visibility = View.VISIBLE
        }

        //切换一个背景
        BackgroundSwitcher.switchBackground(
            binding().rlRoot,
            binding().ivCloud,
            binding().topBar.binding.ivBg,
            4,
            CloudSwitchCallback(this)
        )
    }

    /**
     * Animates the cloud over one second from the previous coin amount to the current one, e.g.
     * 120 to 150, then keeps 150 as the start for the next call.
     */
    fun playCloudAnim() {
        val lastProgress = lastCloudProgress
        val progress = CoinManager.getInstance().coinAmount()
        lastCloudProgress = progress
        cloudAnimHelper?.animate(binding().ivCloud, 1000L, lastProgress, progress)

        val context = requireContext()
        // The player lives in a shared holder and is created once, from the application context;
        // onDestroyView releases and clears it, so the next call makes a new one.
        if (SoundHolder.player == null) {
            SoundHolder.player = MediaPlayer.create(
                context.applicationContext, R.raw.libcommon_gold
            )
        }
        SoundHolder.player?.start()
    }

    private fun logger(): Logger.Printer {
        return Logger.tag(LotteryDialFragment::class.java.simpleName)
    }

    fun isAutoLottery(): Boolean {
        return viewModel().dialInfo.value?.autoLottery == true
    }

    /**
     * Maps a prize code to its dialog: 60 small, 15 medium, 25 large; any other code, null
     * included, shows nothing. adType reaches only the medium dialog and defaults to 5.
     */
    fun showPrizeDialog(code: Int?, amount: Float, adType: Int = 5) {
        when (code) {
            60 -> {
                val dialogHelper = dialogHelper()
                val dialog = SmallPrizeDialog.newInstance(amount)
                dialogHelper.show(
                    dialog,
                    parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 58),
                    SmallPrizeCallback(this)
                )
            }
            15 -> showMediumPrizeDialog(adType, amount)
            25 -> {
                val dialogHelper = dialogHelper()
                val dialog = LargePrizeDialog.newInstance(amount)
                dialogHelper.show(
                    dialog,
                    parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 85),
                    LargePrizeCallback(this)
                )
            }
        }
    }

    /**
     * Spins from the stored angle to a target several turns ahead, then stores the target modulo
     * 360: 1755 gives 315 (1755 − 4×360), 1620 gives 180, 1710 gives 270. Codes other than 15, 25
     * and 60 leave the dial still.
     */
    fun rotateDial(code: Int, view: View) {
        when (code) {
            15 -> {
                logger().d(StringDecoder.decode(byteArrayOf(), 35))
                rotate(view, dialAngle, 1755f)
                dialAngle = 315f
            }
            25 -> {
                logger().d(StringDecoder.decode(byteArrayOf(), 129))
                rotate(view, dialAngle, 1620f)
                dialAngle = 180f
            }
            60 -> {
                logger().d(StringDecoder.decode(byteArrayOf(), 85))
                rotate(view, dialAngle, 1710f)
                dialAngle = 270f
            }
        }
    }

    fun showMediumPrizeDialog(adType: Int, amount: Float) {
        val dialogHelper = dialogHelper()
        val dialog = MediumPrizeDialog.newInstance(adType)
        val fragmentManager = parentFragmentManager
        dialogHelper.show(
            dialog,
            fragmentManager,
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 175),
            object : (Int) -> Unit {
                override fun invoke(result: Int) {
                    // Result -1 opens the result dialog for the amount; inside this callback, this
                    // is the callback object rather than the fragment, so that object is what
                    // PrizeResultCallback receives.
                    if (result == -1) {
                        val resultDialog = PrizeResultDialog.newInstance(amount)
                        dialogHelper().show(
                            resultDialog,
                            this@LotteryDialFragment.parentFragmentManager,
                            StringDecoder.decode(byteArrayOf(), 29),
                            PrizeResultCallback(this)
                        )
                    } else {
                        // With auto lottery on, any other result starts the next spin through the
                        // start button, so it still passes the one-second throttle; the cloud
                        // animation plays either way.
                        if (isAutoLottery()) {
                            binding().content.ivStart.performClick()
                        }
                        playCloudAnim()
                    }
                }
            }
        )
    }

    override fun initView() {
        val dialViewModel = viewModel()
        dialViewModel.logger().d(o0O0OoOo.oOO0oo0O(byteArrayOf(), 49))
        // The fetch runs on the IO scheduler and the view model holds the subscription; successes
        // and errors go to the two consumers, which both get the view model.
        dialViewModel.addDisposable(
            ApiClient.service()
                .fetchDialInfo(StringDecoder.decode(byteArrayOf(), 228))
                .subscribeOn(Schedulers.io())
                .subscribe(DialInfoConsumer(dialViewModel), DialErrorConsumer(dialViewModel))
        )

        AdManager.showBanner(
            StringDecoder.decode(byteArrayOf(), 3),
            binding().content.flAd,
            this,
            listener = BannerAdCallback
        )

        // 转盘动画
        val dialScene = AnimScene.DIAL
        // Lets the animation helper hand over its LiveData, which is observed with this fragment
        // as lifecycle owner.
        val dialBinder = object : (MutableLiveData<Any>) -> Unit {
            override fun invoke(liveData: MutableLiveData<Any>) {
                liveData.observe(this@LotteryDialFragment, DialAnimObserver(this@LotteryDialFragment))
            }
        }
        // The helper class follows the scene's ordinal, 0 to 3 for linear, accelerate, decelerate
        // and bounce; any other ordinal throws.
        dialAnimHelper = when (dialScene.ordinal) {
            0 -> LinearAnimHelper(this, dialBinder)
            1 -> AccelerateAnimHelper(this, dialBinder)
            2 -> DecelerateAnimHelper(this, dialBinder)
            3 -> BounceAnimHelper(this, dialBinder)
            else -> throw NoWhenBranchMatchedException()
        }

        // 云层动画
        val cloudScene = AnimScene.CLOUD
        val cloudBinder = object : (MutableLiveData<Any>) -> Unit {
            override fun invoke(liveData: MutableLiveData<Any>) {
                liveData.observe(this@LotteryDialFragment, CloudAnimObserver(this@LotteryDialFragment))
            }
        }
        cloudAnimHelper = when (cloudScene.ordinal) {
            0 -> LinearAnimHelper(this, cloudBinder)
            1 -> AccelerateAnimHelper(this, cloudBinder)
            2 -> DecelerateAnimHelper(this, cloudBinder)
            3 -> BounceAnimHelper(this, cloudBinder)
            else -> throw NoWhenBranchMatchedException()
        }

        binding().topBar.setOnClickListener(DialClickListener)

        // Each emission refreshes the auto-lottery view and builds a new milestone adapter and
        // grid from the received milestones.
        viewModel().dialInfo.observe(this) { info ->
            binding().content.autoLotteryView.setAutoNum(info.remainingTimes)
            binding().content.autoLotteryView.setAutoLottery(info.autoLottery)
            val list = info.milestones
            milestones = list
            milestoneAdapter = MilestoneAdapter(list)
            // Orientation 0 is horizontal, so span count 3 lays items out in three rows that
            // scroll sideways.
            val layoutManager = GridLayoutManager(requireContext(), 3, 0, false)
            binding().content.rvMilestone.layoutManager = layoutManager
            binding().content.rvMilestone.adapter = milestoneAdapter
            milestoneAdapter?.onItemClick = MilestoneClickListener(this)
        }

        viewModel().remainingCount.observe(this) { count ->
            binding().content.autoLotteryView.setAutoNum(count)
        }

        viewModel().milestones.observe(this) { list ->
            milestones = list
            // Only notifies the adapter from the last dial info emission; before any dial info
            // arrives the adapter is null and nothing redraws.
            milestoneAdapter?.notifyDataSetChanged()
        }

        viewModel().prize.observe(this) { prize ->
            logger().d(StringDecoder.decode(byteArrayOf(), 60) + prize.weight)
            currentPrize = prize
            // The prize weight serves as the dial code, so only weights 15, 25 and 60 turn the
            // dial.
            rotateDial(prize.weight, binding().content.ivDial)
        }

        binding().content.autoLotteryView.setSwitchListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                viewModel().dialInfo.value?.autoLottery = isChecked
                viewModel().updateAutoLottery()
            }
        )

        // throttleFirst lets the first click in each one-second window through and drops the rest.
        binding().content.ivStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (binding().content.viewHint.visibility == View.VISIBLE) {
                    binding().content.viewHint.visibility = View.GONE
                }
                val model = viewModel()
                val count = model.remainingCount.value ?: 30
                val remaining = count - 1
                if (remaining < 0) {
                    KvStore.getInstance().kvStore
                        .encode(StringDecoder.decode(byteArrayOf(), 82), remaining)
                    model.toastEvent.setValueOrPost(ToastEvent(StringDecoder.decode(byteArrayOf(), 89)))
                } else {
                    LogHelper.log(StringDecoder.decode(byteArrayOf(), 52))
                    // The count is posted before the prize, so the auto-lottery view updates
                    // before the dial starts turning.
                    model.remainingCount.setValueOrPost(remaining)
                    val prizeLiveData = model.prize
                    // 按权重随机抽取奖励
                    val pool = dialPrizePool()
                    prizeLiveData.setValueOrPost(pool.next())

                    val info = model.dialInfo.value
                    if (info != null) {
                        info.remainingTimes = remaining
                        // Counts spins already taken; e.g. totalTimes 30 and remaining 27 give
                        // used 3.
                        val used = info.totalTimes - remaining
                        val builder = StringBuilder()
                        StringConcat.appendDecoded(byteArrayOf(), 114, builder, used)
                        model.logger().d(builder.append(o0O0OoOo.oOO0oo0O(byteArrayOf(), 248)).toString())
                        // used 0–5 advances milestone 0, reached at 5; 6–15 milestone 1, reached
                        // at 10; 16–30 milestone 2, whose progress stops at 30 and is marked
                        // reached at 15; above 30 none moves. The list needs at least three
                        // entries or indexing throws.
                        if (used < 6) {
                            val milestone = info.milestones[0]
                            if (++milestone.progress == 5) {
                                milestone.reached = true
                            }
                            model.milestones.setValueOrPost(info.milestones)
                        } else if (used < 16) {
                            val milestone = info.milestones[1]
                            if (++milestone.progress == 10) {
                                milestone.reached = true
                            }
                            model.milestones.setValueOrPost(info.milestones)
                        } else if (used < 31) {
                            val milestone = info.milestones[2]
                            if (info.milestones[2].progress < 30) {
                                info.milestones[2].progress++
                            }
                            if (milestone.progress == 15) {
                                milestone.reached = true
                            }
                            model.milestones.setValueOrPost(info.milestones)
                        }
                    }
                    // Runs after every draw with the current info, which is null when dial info
                    // has not loaded.
                    model.saveDialInfo(model.dialInfo.value)
                }
            })

        // Every coin change replays the cloud animation and the coin sound.
        CoinManager.getInstance().coinLiveData().observe(this) {
            playCloudAnim()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): GameLotteryFragmentDialBinding {
        // false because the fragment machinery attaches the returned root to its container itself.
        return GameLotteryFragmentDialBinding.inflate(inflater, group, false)
    }

    override fun initBinding() {
        LogHelper.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 11))
        // Lets the layout's binding expressions read the view model.
        binding().setViewModel(viewModel())
    }

    fun rotate(view: View, vararg values: Float) {
        // Every value is forwarded to the dial helper for a two-second animation; nothing happens
        // once onDestroyView has cleared the helper.
        dialAnimHelper?.animate(view, 2000L, *values)
    }

    /**
     * Clearing the helpers makes later ?. calls skip animating; the shared player is released and
     * cleared so playCloudAnim creates a fresh one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cloudAnimHelper = null
        dialAnimHelper = null
        SoundHolder.player?.release()
        SoundHolder.player = null
    }

    override fun onResume() {
        super.onResume()
        EventTracker.track(TrackEvent.LOTTERY_LUCK_DRAW_RETURN)
    }

    override fun baseViewModel(): LotteryDialViewModel = viewModel()

    fun dialogHelper(): DialogHelper {
        return dialogHelperLazy.value
    }

    fun viewModel(): LotteryDialViewModel {
        return viewModelLazy.value
    }

    override fun initListener() {}
}

/** The dial's prizes, drawn by weight: small, medium and large. */
fun dialPrizePool(): WeightedRandom<WeightedRandom.Entry<IntRange>> {
    // A new pool is built on every start click; each inclusive range, such as 20..50, is weighted
    // by its LotteryType.
    val pool = WeightedRandom<WeightedRandom.Entry<IntRange>>()
    val smallRange = IntRange(20, 50)
    pool.add(WeightedRandom.Entry(smallRange), LotteryType.GOLD.weight)
    val mediumRange = IntRange(60, 70)
    pool.add(WeightedRandom.Entry(mediumRange), LotteryType.RED_PACKET.weight)
    val largeRange = IntRange(150, 200)
    pool.add(WeightedRandom.Entry(largeRange), LotteryType.GIFT_BAG.weight)
    return pool
}
