/*
 * Runs the phrase-game screen by drawing two four-column grids, a word grid and a phrase grid,
 * from the activity-scoped PhraseViewModel. LiveData observers push each emission into the
 * adapters and into highlighted counter texts. Phrase taps and refresh clicks go back to the view
 * model as calls. After each phrase-data emission, a coroutine waits five seconds and then
 * attaches an ad view over the item the view model reports as the current ad slot. The fields
 * adView, loadJob and remainingCount are shared between the observers, the click handlers and the
 * view teardown, so placement is cancelled and detached in onDestroyView.
 */
package com.mc.cpyr.module_phrase.ui

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.base.core.android.util.app.context.AppContext
import app.config.remote.settings.SettingsHolder
import app.feature.game.common.ad.AdManager
import app.feature.game.common.net.NetworkUtil
import app.feature.game.common.stat.AnalyticsTracker
import app.feature.game.common.util.AdViewHelper
import app.feature.game.common.util.CoinAnimator
import app.feature.game.common.util.ModelTracker
import app.feature.game.common.util.TextHighlighter
import app.feature.game.common.util.ToastHelper
import app.feature.game.common.wallet.repo.WalletRepository
import app.feature.game.phrase.base.BaseBindingFragment
import app.feature.game.phrase.databinding.GamePhraseFragmentPhraseBinding
import app.feature.game.phrase.entity.PhraseData
import app.feature.game.phrase.entity.PhraseItem
import app.feature.game.phrase.entity.ProgressInfo
import app.feature.game.phrase.entity.WordUpdate
import app.feature.game.phrase.page.PhraseViewModel
import app.feature.game.phrase.page.PhraseViewModelFactory
import app.feature.game.phrase.page.adapter.PhraseAdapter
import app.feature.game.phrase.page.adapter.WordAdapter
import app.guard.strings.codec.decode.StringDecoder
import app.guard.strings.codec.decode.TextDecoder

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The route path lets the screen be opened by that path string instead of by direct class
 * reference.
 */
@Route(path = "/phrase/new")
class PhraseFragment : BaseBindingFragment<GamePhraseFragmentPhraseBinding>(), View.OnClickListener {
    /**
     * Both adapters stay null until the first phraseData emission creates them, and later
     * emissions only call updateData on them.
     */
    private var phraseAdapter: PhraseAdapter? = null
    private var relatedAdapter: WordAdapter? = null
    /**
     * The view model is scoped to the host activity with requireActivity, so it outlives this
     * fragment's view and is shared with anything else in the activity that asks for the same
     * class.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }
    /**
     * Holds the pending delayed ad placement, so a newer schedule or view teardown can cancel it.
     */
    private var loadJob: Job? = null
    /**
     * Starts at Int.MAX_VALUE so a refresh click is ignored until the first progress emission
     * stores a real count.
     */
    private var remainingCount = Int.MAX_VALUE
    private val adHelper by lazy { AdViewHelper() }
    /**
     * Holds the view returned by adHelper.attach, and is null whenever nothing is attached.
     */
    private var adView: View? = null

    /**
     * Layout managers are set before observers attach adapters, so the first data emission renders
     * into configured grids.
     */
    override fun initView() {
        Log.i(StringDecoder.decode(byteArrayOf(), 5), StringDecoder.decode(byteArrayOf(), 121))
        setupRecyclerViews()
        bindHeader()
        observeViewModel()
        AnalyticsTracker.onPageShow()
        AdManager.showBanner(StringDecoder.decode(byteArrayOf(), 70), getBinding().adContainer, this) { st ->
            onBannerAdStatus(st)
        }
    }

    override fun getLayoutId(): Int = R.layout.game_phrase_fragment_phrase

    private fun bindHeader() {
        // Each emitted balance is written straight into the toolbar's wallet display.
        WalletRepository.getInstance().balanceData().observe(this, object : Observer<Float> {
            override fun onChanged(t: Float) {
                getBinding().headerToolbar.setWalletBalance(t)
            }
        })
        getBinding().headerToolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onLeftClick() {
                requireActivity().finish()
            }
            // The intent goes through LocalBroadcastManager, so only receivers registered inside
            // this app process get it.
            override fun onRightClick() {
                val intent = Intent(
                    StringDecoder.decode(
                        byteArrayOf(),
                        185
                    )
                )
                LocalBroadcastManager.getInstance(AppContext.get())
                    .sendBroadcast(intent)
            }
        })
        getBinding().tvRefresh.setOnClickListener(this)
    }

    private fun setupRecyclerViews() {
        getBinding().rvWords.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        }
        getBinding().rvPhrase.layoutManager =
            GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        val settings = SettingsHolder
        settings.refresh()
        if (settings.isEnabled()) {
        }
    }

    private fun observeViewModel() {
        viewModel.phraseData().observe(viewLifecycleOwner, object : Observer<PhraseData> {
            override fun onChanged(t: PhraseData) {
                // The first emission creates and attaches each adapter, and later ones reuse it so
                // the grid is not rebuilt.
                if (relatedAdapter == null) {
                    relatedAdapter = WordAdapter(t.words())
                    getBinding().rvWords.adapter = relatedAdapter
                } else {
                    relatedAdapter?.updateData(t.words())
                }

                if (phraseAdapter == null) {
                    phraseAdapter = PhraseAdapter(t.phrases())
                    getBinding().rvPhrase.adapter = phraseAdapter
                    // The click listener is set only when the adapter is created, so updates never
                    // add a second one.
                    phraseAdapter?.setOnItemClickListener(PhraseItemListener())
                } else {
                    phraseAdapter?.updateData(t.phrases())
                }
                // Every data emission restarts the five-second ad placement timer.
                scheduleAdPlacement()
            }
        })

        viewModel.progressData().observe(viewLifecycleOwner, object : Observer<ProgressInfo> {
            override fun onChanged(t: ProgressInfo) {
                setBalanceText(t.balance().value())
                val c = t.counts()
                // Unused award count is clamped at zero. For example, total 10 and used 3 gives 7,
                // while total 3 and used 5 gives 0.
                val refreshCnt = if (c.total() > c.used()) c.total() - c.used() else 0
                setAwardedCount(refreshCnt)
                // Refreshes left are 5 minus refreshCount. A refreshCount of 2 shows 3, and 5 or
                // more yields zero or a negative value, which switches the refresh button to its
                // fixed text.
                setRemainingCount(5 - c.refreshCount())
            }
        })

        viewModel.wordUpdate().observe(viewLifecycleOwner, object : Observer<WordUpdate> {
            override fun onChanged(t: WordUpdate) {
                // Only a non-null index triggers a single-item redraw of the word grid.
                t.index()?.let { idx -> relatedAdapter?.notifyItemChanged(idx.toInt()) }
            }
        })

        viewModel.rewardEvent().observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                refreshAd()
                // Both branches animate five coins into the wallet view. Case 1 flies them from
                // the current ad slot view, which may be null, and case 2 flies them from ivCoin.
                // Any other value only calls refreshAd.
                when (t) {
                    1 -> {
                        val ad = getAdView()
                        CoinAnimator.play(
                            getBinding().flCoinLayer,
                            ad,
                            getBinding().headerToolbar.walletView,
                            5,
                            null
                        )
                    }
                    2 -> {
                        CoinAnimator.play(getBinding().flCoinLayer, getBinding().ivCoin, getBinding().headerToolbar.walletView, 5, null)
                    }
                }
            }
        })

        viewModel.answerCount().observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int) {
                // A reward ad is requested on every fourth answer (4, 8, 12 and so on), and zero
                // is skipped even though 0 % 4 is 0.
                if (t != 0 && t % 4 == 0) {
                    AdManager.showRewardAd(StringDecoder.decode(byteArrayOf(), 216), childFragmentManager) { st ->
                        onRewardAdStatus(st)
                    }
                }
            }
        })
    }

    private fun onBannerAdStatus(status: AdStatus) {
        when (status) {
            AdStatus.SHOW -> AnalyticsTracker.onBannerShow()
            AdStatus.CLICK -> AnalyticsTracker.onBannerClick()
            else -> {}
        }
    }

    /**
     * Reward ad callbacks record the show, refresh on reward and toast on error. Other statuses
     * are ignored.
     */
    private fun onRewardAdStatus(status: AdStatus) {
        when (status) {
            AdStatus.SHOW -> ModelTracker.onAdShow()
            AdStatus.REWARD -> refreshAd()
            AdStatus.ERROR -> ToastHelper.show(getString(R.string.get_award_err))
            else -> {}
        }
    }

    /**
     * The number is appended to a prefix and passed as the highlight target, so only its digits
     * are coloured inside the label.
     */
    private fun setBalanceText(balance: Int) {
        val hint = balance.toString()
        val spanned = TextHighlighter.highlight(
            TextDecoder.decode(byteArrayOf(), 207) + hint + "",
            arrayOf(hint),
            Color.parseColor(
                TextDecoder.decode(byteArrayOf(), 94)
            ),
            true
        )
        getBinding().tvBalance.text = spanned
    }

    private fun setAwardedCount(refreshCnt: Int) {
        val hint = refreshCnt.toString()
        val spanned = TextHighlighter.highlight(
            StringDecoder.decode(
                byteArrayOf(),
                191
            ) + hint + "", arrayOf(hint), Color.parseColor(
                TextDecoder.decode(
                    byteArrayOf(),
                    43
                )
            ), true
        )
        getBinding().tvAwarded.text = spanned
    }

    private fun setRemainingCount(left: Int) {
        // Stored first because onClick reads it to decide whether refreshing is allowed.
        remainingCount = left
        // At zero or below the button shows fixed text. Otherwise it shows the count highlighted,
        // for example 3 between a prefix and a suffix.
        if (left <= 0) {
            getBinding().tvRefresh.text = TextDecoder.decode(byteArrayOf(), 68)
        } else {
            val hint = left.toString()
            val spanned = TextHighlighter.highlight(
                StringDecoder.decode(
                    byteArrayOf(),
                    179
                ) + hint + TextDecoder.decode(byteArrayOf(), 156),
                arrayOf(hint),
                Color.parseColor(
                    StringDecoder.decode(
                        byteArrayOf(),
                        133
                    )
                ),
                true
            )
            getBinding().tvRefresh.text = spanned
        }
    }

    private fun scheduleAdPlacement() {
        // Any attached ad view is removed and the previous timer cancelled at once, so bursts of
        // emissions within five seconds produce just one placement.
        removeAdView()
        loadJob?.cancel()
        // 5 秒后重新在广告位条目上放置广告 View
        loadJob = uiScope().launch {
            delay(5000L)
            // Cleared again right before attaching, so at most one ad view is tracked in adView.
            removeAdView()
            placeAdView()
        }
    }

    private fun placeAdView() {
        // Nothing is attached when the ad slot's item view is not currently laid out in the phrase
        // grid.
        getAdView()?.let { ad ->
            adView = adHelper.attach(getBinding().clRoot, ad)
            // 标记广告位为已显示
            val idx = viewModel.currentAdItem()
            if (idx != null) {
                // The slot item is marked shown and redrawn so its row can reflect the ad state.
                idx.markAdShown(true)
                phraseAdapter?.notifyItemChanged(idx.position())
            }
        }
    }

    fun isNetworkConnected(): Boolean = NetworkUtil.isConnected()

    override fun onClick(v: View?) {
        if (v == getBinding().tvRefresh) {
            // The refresh action only runs once the remaining refresh count is zero or negative,
            // and a click with a positive count does nothing.
            if (remainingCount <= 0) {
                val activity = requireActivity()
                viewModel.refreshPhrases(activity)
            }
        }
    }

    private fun getAdView(): View? {
        // Returns null when the view model has no ad slot item, when the adapter has not been
        // created yet, or when the adapter finds no view at that position.
        val adIdx = viewModel.currentAdItem() ?: return null
        return phraseAdapter?.findItemView(getBinding().rvPhrase, adIdx.position())
    }

    private fun removeAdView() {
        adHelper.detach(adView)
        adView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops a pending delayed placement from touching the binding after the
        // view is gone.
        loadJob?.cancel()
        removeAdView()
    }

    override fun onResume() {
        super.onResume()
        refreshAd()
        // Each resume reports entry into the phrase mode to ModelTracker.
        ModelTracker.enter(Model.PHRASE)
    }

    private fun refreshAd() {
    }

    private inner class PhraseItemListener : PhraseAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int, data: PhraseItem?) {
            // The network check comes first, so an offline tap only shows a toast and leaves the
            // ad view in place.
            if (!isNetworkConnected()) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                return
            }
            // The ad view is detached before the null check, so even a tap with no item data
            // removes it.
            removeAdView()
            if (data == null) return
            AnalyticsTracker.onPhraseClick()

            viewModel.selectPhrase(requireActivity(), data)
        }
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 31)
        }
    }
}
