/*
 * A lazily loaded phrase screen that lays out option and answer grids, wires the toolbar and
 * confirm button, and subscribes view-model LiveData to observer classes that take this fragment.
 * Tapping an option goes through PhraseItemClickListener, which fills the board's current slot,
 * publishes it and launches SubmitPhraseTask. The confirm button resets the round and shows a
 * reward. The view model's busy and answerChanged flags are shared by these paths, and phraseView
 * is detached on every option tap and when the view is destroyed.
 */
package app.phrase.create

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Job
import app.codec.text.decode.bytes.ByteDecoder
import app.mediation.loader.ConfigRepository
import data.model.NamedKey
import app.game.feature.common.ads.loader.AdLoader
import app.game.feature.common.coroutine.launchSafely
import ads.overlay.presenter.AdPresenter
import app.game.feature.common.reward.RewardScene
import app.animation.OverlayAnimation
import app.animation.StateTracker
import app.game.feature.common.tracker.TrackPage
import app.game.feature.phrase.R
import app.ui.fragment.lazy.BindingLazyFragment
import app.game.feature.phrase.create.adapter.PhraseAdapter
import app.game.feature.phrase.create.adapter.PhraseItemListener
import app.game.feature.phrase.databinding.PhraseFragmentBinding
import app.routing.model.NamedFlag
import app.sdk.core.bootstrap.AppInitializer
import app.bootstrap2.EventDispatcher
import lib.codec.text.strings.StringDecoder

@Route(path = "/phrase/new")
class PhraseNewFragment : BindingLazyFragment<PhraseFragmentBinding>(), View.OnClickListener {

    // Shared with the hosting activity
    val viewModel: PhraseViewModel by lazy {
        // Created lazily, so the first access must come after the fragment is attached, or
        // requireActivity throws.
        ViewModelProvider(requireActivity(), WebService()).get(PhraseViewModel::class.java)
    }
    var adapter: PhraseAdapter? = null
    /**
     * Cleared by detachPhraseView, which runs on every option tap and in onDestroyView.
     */
    var phraseView: View? = null

    val phraseStateLazy by lazy {
        OverlayAnimation()
    }
    /**
     * Cancelled in onDestroyView; a null value is skipped.
     */
    var subscription: Job? = null
    var listener: PhraseItemListener? = null

    /**
     * onClick dereferences this with !!, so it must be non-null when confirm is tapped. The
     * starting Int.MAX_VALUE fails the <= 0 test there.
     */
    var selectedPosition: Int? = Int.MAX_VALUE

    /** The binding, as the observers name it. */
    fun viewModel() = animView()
    val viewModelLazy get() = animView()

    companion object {
        const val NO_POSITION = -1
    }

    override fun getLayoutResId() = R.layout.game_phrase_fragment_phrase

    override fun onLazyLoad() {
        Log.i(StringDecoder.decode(byteArrayOf(), 152), StringDecoder.decode(byteArrayOf(), 41))
        
        animView().optionList.apply {
            // Four columns, scrolling vertically, not reversed; answerList below uses the same
            // layout.
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }
        
        animView().answerList.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        }
        
        val initializer = AppInitializer
        val configResult = ConfigRepository.getInstance().configLiveData.value
        if (configResult != null) {
            configResult.data as NamedKey?
        }
        // Runs after the current config value has been read.
        initializer.initialize()
        // Bound to the fragment's own lifecycle, not viewLifecycleOwner like the observers below,
        // so it outlives a destroyed view.
        AdLoader.getInstance().config.observe(this, ActionClickListener(this))
        
        animView().toolbar.setToolbarListener(PhraseToolbarListener(this))
        animView().confirmButton.setOnClickListener(this)
        
        // viewLifecycleOwner drops these observers when the view is destroyed.
        viewModel.liveItems.observe(viewLifecycleOwner, PhraseStateObserver(this))
        viewModel.balanceLiveData.observe(viewLifecycleOwner, PhraseCountObserver<Any?>(this))
        viewModel.positionLiveData.observe(viewLifecycleOwner, PositionObserver(this))
        viewModel.countLiveData.observe(viewLifecycleOwner, ActionStateObserver(this))
        viewModel.clickCount.observe(viewLifecycleOwner, PromptObserver(this))
        
        EventDispatcher.onEvent(ByteDecoder.decode(byteArrayOf(), 157))
        AdPresenter.showAd(
            ByteDecoder.decode(byteArrayOf(), 122), animView().audioFrame, this,
            resultConsumer = {
                when (it.ordinal) {
                    // Only ordinals 3 and 4 of the result send an event; every other result is
                    // ignored.
                    3 -> {
                        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 140))
                    }

                    4 -> {
                        EventDispatcher.onEvent(ByteDecoder.decode(byteArrayOf(), 142))
                    }

                    else -> {}
                }
            }
        )
    }

    override fun onClick(view: View?) {
        val confirmButton = animView().confirmButton
        if (view == confirmButton) {
            // Example: with the initial Int.MAX_VALUE the test fails and the tap does nothing.
            if (selectedPosition!! <= 0) {
                val vm = viewModel
                val activity = requireActivity()
                val round = vm.balanceLiveData.value
                // With no round loaded, the tap does nothing.
                if (round != null) {
                    // The step is zeroed before ResetRoundTask is launched, so the task starts
                    // from step 0.
                    round.progress.step = 0
                    vm.launchSafely(block = ResetRoundTask(vm, round, null))
                    // Undoes the true set by an option tap.
                    vm.answerChanged = false
                    val helper = vm.rewardHelper
                    val rate = AdLoader.getInstance().currentRate()
                    // The scene is set before show, so the reward shown is tagged with the phrase
                    // scene.
                    helper.scene = RewardScene.PHRASE
                    helper.show(rate, activity)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.cancel()
        detachPhraseView()
    }
    
    override fun onResume() {
        super.onResume()
        StateTracker.setMode(TrackPage.PHRASE)
    }

    /**
     * Uses the current item's level as a layout position in answerList. Returns null if there is
     * no item, no adapter, or no laid-out PhraseAdapterHolder at that position.
     */
    fun findCurrentItemView(): View? {
        val phrase = viewModel.findItem()
        val vh = adapter
        if (phrase != null && vh != null) {
            val adapterHolder =
                animView().answerList.findViewHolderForLayoutPosition(phrase.level)
            if (adapterHolder is PhraseAdapter.PhraseAdapterHolder) {
                return adapterHolder.itemView
            }
        }
        return null
    }

    /**
     * Removes the view only when its parent is a ViewGroup, but always clears the reference.
     */
    fun detachPhraseView() {
        val animation = phraseStateLazy
        val view = phraseView
        if (view != null) {
            val parent = view.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
        }
        phraseView = null
    }

    override fun initData() {}

    inner class PhraseItemClickListener : PhraseAdapter.ItemClickListener {

        override fun onItemClick(view: View, position: Int, entity: NamedFlag?) {

            // Runs before the null check, so even a null entity detaches phraseView.
            detachPhraseView()

            val phrase = entity ?: return

            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 203))

            val vm = viewModel
            val activity = requireActivity()
            // Taps while busy are dropped. In this file busy is cleared only on the null-board
            // path.
            if (!vm.busy) {
                vm.busy = true
                vm.answerChanged = true
                val board = vm.liveItems.value
                if (board == null) {
                    vm.showToast(StringDecoder.decode(byteArrayOf(), 75))
                    vm.busy = false
                } else {
                    // The board holds four slots per row
                    val slot = board.slots[board.row * 4 + board.column]
                    slot.content = phrase.content
                    // Setting the slot notifies the PositionObserver registered in onLazyLoad
                    // before the submit task is launched.
                    vm.positionLiveData.value = slot
                    vm.launchSafely(block = SubmitPhraseTask(vm, slot, phrase, activity, null))
                }
            }
        }
    }

}
