/*
 * Runs an envelope test screen: items come from a fragment-scoped EnvelopeTestViewModel and are
 * shown in a RecyclerView. Tapping an untested item's status view starts a spinning loader and
 * asks the view model to test that item. Progress updates drive a percentage label until 100, when
 * the spinner is cancelled and the completion callback fires. The activity-scoped SceneViewModel
 * supplies the title and ready state, and also receives every item list when its current scene is
 * an EnvelopeTestScene. The await hooks load initial items and attach the spinner, each reporting
 * true at once.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.common.adapter.listener.OnItemViewClickListener
import com.app.core.callback.ResultCallback
import com.app.scenes.databinding.ScenesFragmentEnvelopeTestBinding
import com.app.scenes.entity.EnvelopeItem
import com.app.scenes.event.track.EnvelopeTestTracker
import com.app.scenes.manager.network.NetworkMonitor
import com.app.scenes.manager.scene.impl.EnvelopeTestScene
import com.app.scenes.page.item.EnvelopeItemBinder
import com.app.scenes.page.scene.SceneViewModel
import com.app.scenes.page.scene.SceneViewModelFactory
import com.app.scenes.page.scene.envelope.test.EnvelopeTestViewModel
import com.app.scenes.util.log.LogUtil
import com.base.lib.widget.text.span.SpanHelper
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import com.security.strings.codec.text.StringDecoder
import com.security.strings.codec.text.TextDecoder
import java.util.HashMap
import ui.view.ext.ViewProperties

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment :
    LottieFragment<ScenesFragmentEnvelopeTestBinding, SceneViewModel>() {

    /**
     * Cleared by clearViewCache, which onDestroyView calls.
     */
    private var viewCache2: HashMap<Int, View>? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 99)
        }

        /**
         * The callback is stored on the new fragment and invoked with true from finishAnimation
         * once progress reaches 100.
         */
        fun newInstance(completionCallback: ResultCallback<Boolean>): EnvelopeTestFragment {
            val fragment = EnvelopeTestFragment()
            fragment.completionCallback = completionCallback
            return fragment
        }
    }

    private var completionCallback: ResultCallback<Boolean>? = null

    /**
     * Set to true the first time readyState emits true.
     */
    private var ready = false
    /**
     * Set to true when a progress value of 100 or more arrives.
     */
    private var progressDone = false

    /**
     * Stays null until the adapter is first touched, which happens on the first updateAdapter
     * call.
     */
    var recyclerHelper: EnvelopeItemBinder? = null
        private set

    /**
     * Scoped to this fragment, unlike viewModel, which createViewModel scopes to the activity.
     */
    private val listViewModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }

    /**
     * Lazily builds the item binder, attaches the click listener, keeps the binder in
     * recyclerHelper and registers it for EnvelopeItem rows.
     */
    private val adapter: MultiTypeAdapter by lazy {
        val recyclerHelper = EnvelopeItemBinder()
        recyclerHelper.setOnItemViewClickListener(itemClickListener)
        this.recyclerHelper = recyclerHelper
        MultiTypeAdapter().apply {
            register(EnvelopeItem::class, this@EnvelopeTestFragment.recyclerHelper!!)
        }
    }

    /**
     * Reacts only to taps on tv_status. An item whose status is 0 or more is ignored, while a
     * status of -1 goes on to the network check.
     */
    private val itemClickListener = object : OnItemViewClickListener<EnvelopeItem>() {
        override fun onItemClick(view: View, position: Int, item: EnvelopeItem) {
            if (view.id == R.id.tv_status) {
                if (item.status() >= 0) return

                if (!listViewModel.isNetworkAvailable()) {
                    Toast.makeText(requireContext(), TextDecoder.decode(byteArrayOf(), 71), Toast.LENGTH_SHORT).show()
                    return
                }

                // toList hands animateSelection a separate list, so later list emissions do not
                // change the list passed to testItem.
                val list = listViewModel.itemList().value
                if (list != null) {
                    animateSelection(list.toList(), position)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_envelope_test
    }

    override fun observeData() {
        super.observeData()
        NetworkMonitor.getInstance().connectInfo().observe(viewLifecycleOwner, Observer<ConnectInfo> { connectInfo ->
            LogUtil.d(StringDecoder.decode(byteArrayOf(), 89), TextDecoder.decode(byteArrayOf(), 143) + connectInfo)
            // Any network type except NOT_CONNECTED counts as available, so the click listener
            // checks this flag before testing.
            listViewModel.setNetworkAvailable(connectInfo.networkType != ConnectInfo.NetworkType.NOT_CONNECTED)
        })

        // Each new list is passed to the current scene only if it is an EnvelopeTestScene, then
        // shown in the RecyclerView.
        listViewModel.itemList().observe(viewLifecycleOwner, Observer<List<EnvelopeItem>> { list ->
            viewModel.currentScene().apply {
                if (this is EnvelopeTestScene) this.updateItems(list)
            }
            updateAdapter(list)
        })
        // For example, 42 shows "42%" and sets the tip text. A value of 100 or more marks progress
        // done, records the finish and calls finishAnimation.
        listViewModel.progress().observe(viewLifecycleOwner, Observer<Int> { progress ->
            binding.tvProgress.let {
                it.text = "$progress%"

                if (progress >= 100) {
                    progressDone = true
                    EnvelopeTestTracker.onFinished()
                    finishAnimation()
                } else {
                    binding.tvTip.apply {
                        text = StringDecoder.decode(byteArrayOf(), 119)
                    }
                }
            }
        })
    }

    override fun setupViews() {
        setupBanner()

        // Makes the toolbar container's background transparent.
        binding.toolbarLayout.llToolbar.apply {
            ViewProperties.setBackgroundResource(this, android.R.color.transparent)
        }
        binding.toolbarLayout.toolbar.apply {
            // The toolbar takes its title from the shared scene info and shows no navigation icon.
            title = viewModel.sceneInfo().title()
            navigationIcon = null
        }
    }

    /**
     * Starts loading the view model's initial items and reports true as soon as loadItems returns.
     */
    override fun awaitFirstBoolean(callback: ResultCallback<Boolean>) {
        listViewModel.loadItems(listViewModel.initialItems())
        callback.accept(true)
    }

    private fun setupBanner() {
        binding.banner.tvTitle.apply {
            ViewProperties.setTextColor(this, Color.parseColor(StringDecoder.decode(byteArrayOf(), 75)))
        }
        binding.banner.tvHint.apply {
            ViewProperties.setTextColor(this, Color.parseColor(TextDecoder.decode(byteArrayOf(), 20)))
        }

        val string = SpanHelper.highlight(
            TextDecoder.decode(byteArrayOf(), 185),
            arrayOf(),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 227))
        )

        binding.banner.tvTitle.apply {
            text = string
        }

        // This observer is tied to the fragment, not to viewLifecycleOwner. True enables testing
        // and shows the hint. False hides the whole banner, but only if the hint was already
        // visible, that is, after an earlier true.
        viewModel.readyState().observe(this, Observer<Boolean> {
            if (it) {
                listViewModel.setTestEnabled(true)
                ready = true
                binding.banner.tvHint.apply {
                    visibility = View.VISIBLE
                }
            } else {
                binding.banner.tvHint.apply {
                    if (visibility == View.VISIBLE) {
                        binding.banner.root.apply {
                            visibility = View.INVISIBLE
                        }
                    }
                }
            }

        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    /**
     * Attaches a fresh spinner whose listener raises and clears the view model's animating flag,
     * then starts the test of the tapped item.
     */
    private fun animateSelection(list: List<EnvelopeItem>, position: Int) {
        val anim = createRotateAnimation()
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // 动画结束回调

                listViewModel.setAnimating(false)
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // 动画重复播放回调
            }

            override fun onAnimationStart(animation: Animation?) {
                // 动画开始回调
                listViewModel.setAnimating(true)
            }
        })

        binding.ivLoading.apply {
            // Replaces any animation already attached to ivLoading.
            setAnimation(anim)
        }

        listViewModel.testItem(list, position)
    }

    /**
     * Builds one full turn about the view's center every 2000 ms, repeating without end, so its
     * end callback follows only a cancel such as the one in finishAnimation.
     */
    private fun createRotateAnimation(): RotateAnimation {
        val rotateAnimation = RotateAnimation(
            0f, // 起始角度
            360f, // 结束角度
            Animation.RELATIVE_TO_SELF, // pivot 类型，这里使用相对于自身
            0.5f, // pivotX 的起始位置，这里是控件宽度的一半
            Animation.RELATIVE_TO_SELF, // pivot 类型，这里使用相对于自身
            0.5f // pivotY 的起始位置，这里是控件高度的一半
        )

        // 设置动画持续时间
        rotateAnimation.setDuration(2000L)

        // 设置动画为无限循环
        rotateAnimation.setRepeatCount(Animation.INFINITE)

        // 设置动画完成后的保留状态
        rotateAnimation.fillAfter = true

        // 设置动画开始时的延迟
        rotateAnimation.startOffset = 0L

        return rotateAnimation
    }

    /**
     * Cancelling the spinner fires its end listener, which clears the animating flag, before the
     * completion callback is told true.
     */
    private fun finishAnimation() {
        binding.ivLoading.apply {
            animation.cancel()
        }
        completionCallback?.accept(true)
    }

    /**
     * Attaches the same spinner and flag listener as animateSelection, without starting an item
     * test, then reports true.
     */
    override fun awaitThirdBoolean(callback: ResultCallback<Boolean>) {
        val anim = createRotateAnimation()
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // 动画结束回调
                listViewModel.setAnimating(false)
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // 动画重复播放回调
            }

            override fun onAnimationStart(animation: Animation?) {
                // 动画开始回调
                listViewModel.setAnimating(true)
            }
        })

        binding.ivLoading.apply {
            setAnimation(anim)
        }
        callback.accept(true)
    }
    /**
     * Reports true at once with no other work.
     */
    override fun awaitSecondBoolean(callback: ResultCallback<Boolean>) {
        callback.accept(true)
    }

    /**
     * The first call attaches the adapter, which also creates recyclerHelper. A null list is shown
     * as empty, and every update redraws the whole list.
     */
    private fun updateAdapter(list: List<EnvelopeItem>?) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.apply {
                adapter = this@EnvelopeTestFragment.adapter
            }
        }
        adapter.items = list ?: emptyList()
        adapter.notifyDataSetChanged()
    }

    /**
     * Uses the activity as owner with SceneViewModelFactory, so fragments in the same activity
     * share this SceneViewModel instance.
     */
    override fun createViewModel(): SceneViewModel {
        val model = ViewModelProvider(
            requireActivity(),
            SceneViewModelFactory()
        ).get(SceneViewModel::class.java)
        return model
    }

    /**
     * Does nothing, so playing state has no effect on this screen.
     */
    override fun setPlaying(playing: Boolean) {

    }

    override fun clearViewCache() {
        viewCache2?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass tears the view down, clearing viewCache2.
        clearViewCache()
    }

}
