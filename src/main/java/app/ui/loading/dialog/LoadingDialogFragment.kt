/*
 * Shows a full-screen loading dialog that plays an ad, shows an image passed in the arguments with
 * a line sweeping over it, and animates a progress bar toward 99. It closes itself only when three
 * conditions hold together: the shared result state reports completion, the progress animator has
 * emitted, and the back-confirmation dialog is not open. Each of these events updates its flag and
 * then calls dismissWhenReady, so whichever event comes last triggers the dismissal. The hardware
 * back key and outside touches are blocked, so the on-screen back button is the only way to reach
 * the tips dialog.
 */
package app.ui.loading.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.bootstrap2.EventDispatcher as Analytics
import app.base.ui.core.common.app.baseAppComponent
import app.base.ui.core.dialog.ViewBaseFragment
import app.common.log.Logs
import platform.ads.log.AdLog as AdShowConfig
import app.main.module.common.eventReporter
import app.main.module.common.resultState
import app.main.module.common.tips.BackTipsDialog
import app.main.module.common.tracker.loadingTracker
import ads.overlay.presenter.AdPresenter
import app.main.module.feature.anim.progress.ExponentialProgressAnimator
import app.main.module.photo.R
import app.main.module.photo.databinding.PhotoMagicDialogLoadingResultBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import lib.common.ext.result.subscribe

import ui.util.DensityUtils as DisplayUtils

class LoadingDialogFragment : ViewBaseFragment() {
    /**
     * Assigned in onCreateBinding, so it must be set before onActivityCreated runs, because showAd
     * and all the view setup read it.
     */
    lateinit var binding: PhotoMagicDialogLoadingResultBinding
    private var imageUrl: String = ""

    private var title: String = ""
    /**
     * Set to true once by the resultState observer and never set back to false.
     */
    private var isLoadComplete = false
    /**
     * Set to true by the progress animator's LiveData and never set back to false.
     */
    private var isStarted = false
    /**
     * True while the back tips dialog is open, which holds off dismissal even if the other two
     * flags are already set.
     */
    private var isCancelled = false

    companion object {
        init {
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 17)
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 14)
        }

        private val logger
            get() = Logs.tag(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 111))
    }

    /**
     * Acts as the single gate for closing. For example, if the result completes at 1 s but the
     * progress LiveData has not emitted yet, nothing happens; when it emits, this jumps the bar
     * from at most 99 to 100, sets result code -3 and dismisses.
     */
    private fun dismissWhenReady() {
        if (!isCancelled && isLoadComplete && isStarted) {
            binding.loadingProgress.setProgress(100)
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate<PhotoMagicDialogLoadingResultBinding>(
            inflater,
            R.layout.photo_magic_dialog_loading_result,
            container,
            false,
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs first in this method and depends on the binding for its container.
        showAd()
        loadingTracker.start()
        eventReporter.report(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 13))
        setDialogProperties()
        // With no arguments, imageUrl and title stay empty. With arguments but no title key, the
        // title falls back to the app name.
        arguments?.let {
            imageUrl = it.getString(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 110), "")
            title = it.getString(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 146),
                getString(R.string.app_name)
            )
        }

        // 设置标题
        binding.mTitleText.text = title

        // 观察加载完成状态
        resultState.observe(this) {
            // Null values and states that are not completed are ignored, so the loading flag can
            // only go from false to true.
            if (it != null && it.isCompleted()) {
                isLoadComplete = true
                dismissWhenReady()
            }
        }

        Glide.with(binding.faceImageView)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(DisplayUtils.dp2px(baseAppComponent.context(), 115))
                    )
            )
            .into(binding.faceImageView)

        // 视图已经有尺寸后仍然可以监听器会不触发，这里需要主动调用一次。
        val decorView = binding.faceImageView
        // If the image already has a final size, its height can be read right away; otherwise the
        // animation waits for the first layout pass.
        if (decorView.isLaidOut && !decorView.isLayoutRequested) {
            logger.d(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 14) + binding
                        + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 145)
            )
            // Moves swipeLine from 0 to the image's current height over 800 ms and restarts from 0
            // forever.
            val animator = ObjectAnimator.ofFloat(
                binding.swipeLine,
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 229),
                0f,
                binding.faceImageView.getHeight().toFloat()
            )
            if (animator != null) {
                animator.setDuration(800L)
                animator.setRepeatCount(ValueAnimator.INFINITE)
                animator.setRepeatMode(ValueAnimator.RESTART)
                animator.start()
            }
        } else {
            decorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override
                fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed before doing any work so that the animator starts only once, even if
                    // the image is laid out again later.
                    v.removeOnLayoutChangeListener(this)
                    logger.d(
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 54) + binding
                                + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 97)
                    )
                    val animator = ObjectAnimator.ofFloat(
                        binding.swipeLine,
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 18),
                        0f,
                        binding.faceImageView.getHeight().toFloat()
                    )
                    if (animator != null) {
                        animator.setDuration(800L)
                        animator.setRepeatCount(ValueAnimator.INFINITE)
                        animator.setRepeatMode(ValueAnimator.RESTART)
                        animator.start()
                    }
                }
            })
        }

        // 实现进度条动画
        ExponentialProgressAnimator(viewLifecycleOwner) { liveData ->
            liveData.observe(viewLifecycleOwner) {
                // Any emission counts as started. The bar is animated from 0 to 99 over 3000 ms,
                // and only dismissWhenReady sets it to 100.
                isStarted = true
                dismissWhenReady()
            }
        }.animate(
            binding.loadingProgress,
            3000L,
            0f,
            99f
        )
        // 添加点击监听
        binding.backButton.setOnClickListener {
            Analytics.logEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 182))
            eventReporter.report(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 132))
            val msg = getString(R.string.loading_back_tips_sub_title)
            Analytics.logEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 48))
            // Set before the tips dialog is shown, so a completion that arrives while the dialog
            // is open does not close this screen underneath it.
            isCancelled = true
            val tipsDialog = BackTipsDialog.newInstance(msg, "")
            subscribe(
                tipsDialog.showDialog(
                    parentFragmentManager,
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 96)
                )
            ) {
                // When the subscribe callback runs, the hold is cleared and the gate is checked
                // again. A completion that arrived while the tips dialog was open then dismisses
                // right away.
                isCancelled = false
                dismissWhenReady()
            }
        }
    }

    private fun showAd() {
        // The event callback only reads the ordinal and drops it, so ad events change no state
        // here.
        AdPresenter.showAd(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 2),
            binding.interstitialAdContainer,
            this,
            AdShowConfig()
        ) { event ->
            // 广告事件在这里不做处理
            event.ordinal
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Together with dialogWidth, this makes the dialog fill the screen.
     */
    override fun dialogHeight(): Int {
        return FrameLayout.LayoutParams.MATCH_PARENT
    }

    override fun dialogWidth(): Int {
        return FrameLayout.LayoutParams.MATCH_PARENT
    }

    override fun initData() {

    }

    private fun setDialogProperties() {
        // Disables normal cancellation. BackKeyListener also consumes the back key, which would
        // otherwise bypass the tips dialog flow.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    // 拦截返回键
    private class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returns true for both the down and up back events, which consumes them. Every other
            // key returns false and is handled normally.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
