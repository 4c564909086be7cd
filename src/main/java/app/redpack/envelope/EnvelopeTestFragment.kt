/*
 * Drives a test scene that shows a list of envelope items and a loading indicator whose progress
 * is reported as a percentage. onPrepareStep seeds five items into the fragment-scoped
 * EnvelopeTestViewModel and starts one task per item. The observers in initObserver render the
 * resulting list and progress. A click on an item's status view reruns the task for that single
 * row, but only while StatusManager reports a state other than NONE. Activity-scoped
 * ScenesViewModel supplies the scene config and the scene store, which receives each new list.
 */
package app.redpack.envelope

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route

import app.redpack.base.mvvm.adapter.OnItemClickListener
import app.ui.base3.BaseViewModel
import app.redpack.common.function.Callback
import app.redpack.scenes.R
import app.redpack.scenes.data.scene.type.EnvelopeScene
import app.redpack.scenes.data.status.StatusInfo
import app.redpack.scenes.data.status.manager.StatusManager
import app.redpack.scenes.databinding.ScenesFragmentEnvelopeTestBinding
import app.redpack.scenes.model.EnvelopeItem
import app.redpack.scenes.ui.ScenesBaseFragment
import app.redpack.scenes.ui.binder.EnvelopeItemBinder
import app.scenes.container.ads.ScenesViewModel
import app.redpack.scenes.ui.main.ScenesViewModelFactory
import app.util.ui.LogUtil
import animation.state.setValueOrPost

import app.bootstrap2.EventDispatcher
import com.drakeet.multitype.MultiTypeAdapter
import oO000OoO.oo0OO0o0.oO000O0O.o0O0OoOo.oO000O0O.oOoo0ooO.ColorSpans

import androidx.recyclerview.widget.LinearLayoutManager

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : ScenesBaseFragment<ScenesFragmentEnvelopeTestBinding>() {
    /**
     * Scoped to this fragment without a factory, unlike the activity-scoped ScenesViewModel
     * returned by createViewModel, so its counters and LiveData are not shared with other
     * fragments.
     */
    val viewModel11 by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }

    /**
     * The value of the lazy block is the MultiTypeAdapter, the last expression. The binder is
     * built first, and it stores itself in hostAdapter so that register can read it back through
     * the non-null assertion. clickListener is a constructor-initialized property, so it is
     * already set when this first runs.
     */
    val envelopeAdapter by lazy {
        EnvelopeItemBinder().also {
            it.onItemClickListener = clickListener
            hostAdapter = it
        }
        MultiTypeAdapter().also {
            it.register(
                EnvelopeItem::class,
                hostAdapter!!
            )
        }
    }

    companion object {
        init {
            // Runs once, when the class is initialized.
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 223)
        }
    }

    /**
     * Assigned only inside the envelopeAdapter lazy block; null until that adapter is first used.
     */
    var hostAdapter: EnvelopeItemBinder? = null
    /**
     * Invoked with true when progress reaches 100; while null, that call is skipped.
     */
    var completeCallback: Callback<Boolean>? = null

    /**
     * Uses the activity as owner, so every fragment in the same activity that asks this way gets
     * the same ScenesViewModel instance.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView() {
        requireBinding().layoutHeader.tvTitle.setTextColor(Color.parseColor(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 67)))
        requireBinding().layoutHeader.tvDesc.setTextColor(Color.parseColor(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 156)))
        requireBinding().layoutHeader.tvTitle.text = ColorSpans.colorWords(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 112),
            args = *arrayOf(),
            color = Color.parseColor(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 225))
        )
        (requireViewModel() as ScenesViewModel).adLoaded.observe(this, StepStateObserver(this))
        requireBinding().recyclerView.layoutManager =
            LinearLayoutManager(requireBinding().recyclerView.context)
        requireBinding().layoutTitleBar.viewBar.setBackgroundResource(android.R.color.transparent)
        requireBinding().layoutTitleBar.toolbar.also {
            it.title = (requireViewModel() as ScenesViewModel).getSceneConfig().title
            it.navigationIcon = null
        }
    }

    override fun initObserver() {
        super.initObserver()
        StatusManager.getInstance().statusInfo.observe(viewLifecycleOwner) {
            LogUtil.log(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 166),
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 71) + it
            )
            // Any state other than NONE enables withdrawing, and clickListener checks this flag
            // before starting a task.
            viewModel11.canWithdraw = it.state != StatusInfo.State.NONE
        }
        // Each emitted list is also written into the scene store when it is an EnvelopeScene, so
        // the scene keeps the latest envelopes.
        viewModel11.results.observe(viewLifecycleOwner) { withdraws ->
            val scene = (requireViewModel() as ScenesViewModel).sceneStore
            if (scene is EnvelopeScene) {
                scene.envelopes = withdraws
            }
            // The adapter is attached on the first emission only, which also forces the lazy
            // adapter into existence. Later emissions just replace its items.
            if (requireBinding().recyclerView.adapter == null) {
                requireBinding().recyclerView.adapter = envelopeAdapter
            }
            envelopeAdapter.items = withdraws
            // A full refresh, because the whole list is swapped rather than diffed.
            envelopeAdapter.notifyDataSetChanged()
        }
        viewModel11.progress.observe(viewLifecycleOwner) {
            requireBinding().tvProgress.text = "$it%"
            // At 100 or above, the event is dispatched, the spinner's animation is cancelled and
            // completeCallback is told true. Below 100, only the tip text is set, so a value like
            // 42 shows "42%" and the tip.
            if (it >= 100) {
                EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 92))
                requireBinding().ivLoading.run {
                    animation.cancel()
                    completeCallback?.accept(true)
                }
            } else {
                requireBinding().tvTip.text = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 130)
            }
        }
    }

    val clickListener = object : OnItemClickListener<EnvelopeItem> {
        override fun onItemClick(view: View, position: Int, item: EnvelopeItem) {
            // Reacts only to taps on the status view of rows whose rank is negative; all other
            // taps are ignored.
            if (view.id == R.id.tv_status && item.rank < 0) {
                if (!viewModel11.canWithdraw) {
                    Toast.makeText(
                        requireContext(),
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 42),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Returns silently when no list has been published yet.
                val records = viewModel11.results.value
                records ?: return
                val items = records.toMutableList()
                val animation = createRotateAnimation()
                // Each click creates a new rotation with its own AnimationStateListener, replacing
                // whatever animation ivLoading held.
                animation.setAnimationListener(AnimationStateListener(this@EnvelopeTestFragment))
                requireBinding().ivLoading.animation = animation
                val viewModel = viewModel11
                // Resets the counters before starting, so the view model tracks just this one
                // task. onPrepareStep sets the same counter to the list size.
                viewModel.pendingTasks = 1
                viewModel.startTimeMillis = System.currentTimeMillis()
                viewModel.runTaskOfPosition(items, position)
            }
        }
    }

    override fun onStepResult(result: Boolean) {}

    /**
     * Builds five items, each with a drawable, two strings, -1 and status 1. It publishes them
     * before starting the tasks, so the results observer has a list to render.
     */
    override fun onPrepareStep(back: Callback<Boolean>) {
        val viewModel = viewModel11
        val list = ArrayList<EnvelopeItem>()
        val wxItem = EnvelopeItem(
            R.drawable.scenes_ic_envelope_wx,
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 101),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 110),
            -1
        )
        wxItem.status = 1
        val zfbItem = EnvelopeItem(
            R.drawable.scenes_ic_envelope_zfb,
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 129),
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 52),
            -1
        )
        zfbItem.status = 1
        val qqItem = EnvelopeItem(
            R.drawable.scenes_ic_envelope_qq,
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 170),
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 104),
            -1
        )
        qqItem.status = 1
        val dyItem = EnvelopeItem(
            R.drawable.scenes_ic_envelope_dy,
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 247),
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 86),
            -1
        )
        dyItem.status = 1
        val ksItem = EnvelopeItem(
            R.drawable.scenes_ic_envelope_ks,
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 149),
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 98),
            -1
        )
        ksItem.status = 1
        list.add(wxItem)
        list.add(zfbItem)
        list.add(qqItem)
        list.add(dyItem)
        list.add(ksItem)
        viewModel11.results.setValueOrPost(list)
        viewModel.startTimeMillis = System.currentTimeMillis()
        // Set before any task runs, so pendingTasks is 5 when the first task starts.
        viewModel.pendingTasks = list.size
        // mapIndexed is used only for its side effect; the mapped list is discarded.
        list.mapIndexed { index, _ ->
            viewModel.runTaskOfPosition(list, index)
        }
        // Reports success right away, without waiting for the tasks or for progress to reach 100.
        back.accept(true)
    }

    /**
     * Installs a fresh spinner with a listener whose callbacks do nothing, then reports success.
     */
    override fun onStartStep(back: Callback<Boolean>) {
        val rotateAnimation = createRotateAnimation()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}
        })

        requireBinding().ivLoading.animation = rotateAnimation
        back.accept(true)
    }

    /**
     * Returns a new instance on each call, so the click path and onStartStep never share an
     * animation or its listener. With a 2000 ms duration and 360 degrees, the view turns once
     * every two seconds about its centre until cancelled.
     */
    fun createRotateAnimation(): RotateAnimation {
        // 创建RotateAnimation对象
        val rotateAnimation = RotateAnimation(
            0f,  // 起始角度
            360f,  // 结束角度
            Animation.RELATIVE_TO_SELF,  // 旋转中心点类型
            0.5f,  // 旋转中心的X坐标（相对于自身的一半宽度）
            Animation.RELATIVE_TO_SELF,  // 旋转中心点类型
            0.5f  // 旋转中心的Y坐标（相对于自身的一半高度）
        )

        // 设置动画持续时间为2000毫秒（2秒）
        rotateAnimation.duration = 2000

        // 设置动画重复次数为无限循环
        rotateAnimation.repeatCount = Animation.INFINITE

        // 设置是否保持动画结束后的状态
        rotateAnimation.fillAfter = true

        // 设置动画开始时间，相对于View的起始时间偏移0毫秒
        rotateAnimation.startOffset = 0

        return rotateAnimation
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Reopening this step does nothing and never calls back.
     */
    override fun onReopenStep(back: Callback<Boolean>) {}

    /**
     * Overridden with an empty body, so the base class's clearBinding does not run for this
     * fragment.
     */
    override fun clearBinding() {}


    /**
     * The layout that the ScenesFragmentEnvelopeTestBinding type parameter corresponds to.
     */
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_envelope_test
    }
}
