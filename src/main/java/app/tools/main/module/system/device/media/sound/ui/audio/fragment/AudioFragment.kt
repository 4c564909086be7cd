/*
 * Shows a volume level as a percentage and as a frame of a Lottie animation, plus a list of audio
 * items. setupViews builds the title bar and list, animates to the current volume, and routes
 * later changes from volumeController into animateToProgress. Each animation runs from animView,
 * the last value an animation finished at, so the display moves from where it last settled.
 */
package app.tools.main.module.system.device.media.sound.ui.audio.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.core.ui.fragment.BaseFragment
import app.bootstrap2.EventDispatcher
import app.tools.main.R
import app.tools.main.databinding.AudioFragmentBinding
import app.tools.main.module.system.device.media.sound.adapter.AudioAdapter
import app.ui.volume.VolumeController
import app.tools.main.module.system.device.media.sound.model.AudioItem
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.math.roundToInt

@Route(path = "/new_tools/audio")
class AudioFragment : BaseFragment() {

    var currentAnimator: Animator? = null
    /**
     * Progress value, from 0 to 100, at which the last animation ended. It is the start point of
     * the next one, so the first animation runs up from 0.
     */
    var animView = 0

    val audioAdapter by lazy { AudioAdapter() }
    private val audioItems by lazy { arrayListOf<AudioItem>() }

    /**
     * Lazy so that requireContext is only called once the fragment is in use, not at construction.
     */
    val volumeController by lazy {
        VolumeController(requireContext())
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        AudioFragmentBinding.inflate(inflater, container, false)

    override fun setupViews() {
        EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 215))
        val binder = binding() as AudioFragmentBinding
        binder.lottieView.setAnimation(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 157))
        binder.titleBarView.run {
            setTitle(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 23), R.color.back)
            setBackColor(R.color.back)
            showBack()
            setClickListeners({ activity?.finish() }, { })
        }

        // Both values are floats so the division is not integer division; for example 7 of 15
        // gives 46.67, which rounds to 47.
        val volume = volumeController.getVolume().toFloat()
        val maxVolume = volumeController.maxVolume.toFloat()
        animateToProgress((volume / maxVolume * 100).roundToInt())
        binder.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = audioAdapter
        }
        audioAdapter.setData(audioItems)
        // Each reported value goes straight into animateToProgress with no percentage conversion
        // here.
        volumeController.onVolumeChanged = {
            animateToProgress(it)
        }
        (binding() as AudioFragmentBinding).controlPanel.setOnClickListener {
        }
        audioAdapter.onItemClick = {
        }
        lifecycle.addObserver(volumeController)
    }

    /**
     * Snapping examples: 19 becomes 20, 62 becomes 60, and 83 stays 83.
     */
    fun animateToProgress(to:Int) {
        // Snaps nearby values to 20, 60 and 80
        val animateTo = when (to) {
            in 18..21 -> 20
            in 60..63 -> 60
            in 80..82 -> 80
            else -> to
        }
        val animation = (binding() as AudioFragmentBinding).lottieView
        var maxFrame = animation.maxFrame
        // Falls back to 71 frames when the animation reports none
        maxFrame = if (maxFrame != 0.0F) maxFrame else 71F
        // animView only changes in onAnimationEnd. A call made while an animation is still running
        // therefore starts from that earlier animation's start value.
        ValueAnimator.ofInt(animView, animateTo).apply {
            duration = 500
            addUpdateListener ListenerOther@{
                val value = it.animatedValue as Int
                // Maps the percentage onto the frame range; for example 50 with 71 frames gives
                // 35.5, which rounds to frame 36.
                val frame = ((value/100F) * maxFrame).roundToInt()
                (binding() as AudioFragmentBinding).lottieView.setFrame(frame)
                (binding() as AudioFragmentBinding).percentView.text = "$value%"
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The value is recorded only on completion; cancellation leaves animView
                    // unchanged.
                    animView = animateTo
                }
            })
            currentAnimator = this
            start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

}
