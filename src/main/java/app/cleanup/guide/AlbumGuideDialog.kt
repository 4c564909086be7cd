package app.cleanup.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cleanup.main.databinding.CleanupxDialogAlbumGuideBinding
import app.util2.ColoredTextBuilder
import app.storage.mmkv.PreferenceCache
import app.storage.mmkv.MmkvStore
import app.core.text.codec.impl.StringDecoder
import app.ui.common.base.dialog.BaseDialogFragment
import app.ui.drawable.RoundedDrawable
import app.ui.common.base.widget.res.DialogResources
import app.ui.volume.*
import kotlin.properties.Delegates
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/**
 * Dialog fragment that walks through an album guide: the mode value picks between an animated
 * guide step and a completion view, and any value outside 0 to 2 dismisses the dialog.
 */
class AlbumGuideDialog : BaseDialogFragment() {

    companion object

    // Switches the guide views whenever a new mode is set.
    var mode: Int by Delegates.observable(-1) { _, _, _ ->
        when (mode) {
            // Mode 0 removes a stored preference entry, shows the guide group with its step text
            // and starts the loop using the else branch's assets in playLoopingAnimation.
            0 -> {
                StringDecoder.decode(byteArrayOf(), 54).let { key ->
                    PreferenceCache.removeValue(key)
                }
                binding.completeGroup.visibility = View.GONE
                binding.guideGroup.visibility = View.VISIBLE
                binding.stepText.text = o0O0OoOo.oOO0oo0O(byteArrayOf(), 145)
                playLoopingAnimation()
            }
            // Mode 1 does the same as mode 0 with its own key and step text, and plays the
            // animation from the other asset set.
            1 -> {
                StringDecoder.decode(byteArrayOf(), 126).let { key ->
                    PreferenceCache.removeValue(key)
                }
                binding.completeGroup.visibility = View.GONE
                binding.guideGroup.visibility = View.VISIBLE
                binding.stepText.text = o0O0OoOo.oOO0oo0O(byteArrayOf(), 19)
                playLoopingAnimation()
            }
            // Mode 2 only swaps to the completion group; no animation is started, so one left
            // running from an earlier mode keeps its state.
            2 -> {
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 147).let { key ->
                    PreferenceCache.removeValue(key)
                }
                binding.completeGroup.visibility = View.VISIBLE
                binding.guideGroup.visibility = View.GONE
            }
            else -> dismiss()
        }
    }

    /**
     * Assigned in createBinding before mode is set, since the mode observer reads it; setting mode
     * earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanupxDialogAlbumGuideBinding

    override fun getLayoutId(): Int = DialogResources.layoutId()

    override fun getThemeRes(): Int = DialogResources.themeRes()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = CleanupxDialogAlbumGuideBinding.inflate(inflater, group, false)
        // Delegates.observable runs its callback on every assignment, even when the stored int
        // equals the current mode, so the matching branch always runs once here.
        mode = MmkvStore.getInstance().readInt()
        // Each click handler receives this dialog as its only argument.
        binding.nextButton.setOnClickListener(NextClickListener(this))
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.adButton.setOnClickListener(AdLoader(this))

        val colorizer = ColoredTextBuilder()
        // Four colored segments are appended in order; Color.parseColor throws
        // IllegalArgumentException if any decoded color string is unparseable, which would abort
        // the binding.
        binding.descriptionText.text = SpannableStringBuilder()
            .append(
                colorizer.colorize(
                    text = o0O0OoOo.oOO0oo0O(byteArrayOf(), 183),
                    color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 53)),
                ),
            ).append(
                colorizer.colorize(
                    text = StringDecoder.decode(byteArrayOf(), 2),
                    color = Color.parseColor(o0O0OoOo.oOO0oo0O(byteArrayOf(), 70)),
                ),
            ).append(
                colorizer.colorize(
                    text = StringDecoder.decode(byteArrayOf(), 170),
                    color = Color.parseColor(o0O0OoOo.oOO0oo0O(byteArrayOf(), 137)),
                ),
            ).append(
                colorizer.colorize(
                    text = StringDecoder.decode(byteArrayOf(), 104),
                    color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 128)),
                ),
            )
        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return RoundedDrawable(context, 0)
    }

    /**
     * Restarts the looping animation for the current mode; called from the mode 0 and mode 1
     * branches.
     */
    fun playLoopingAnimation() {
        val binding = binding
        binding.animationView.also { anim ->
            if (anim.isAnimating) {
                anim.cancelAnimation()
            }
            val listener =
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        anim.removeAllAnimatorListeners()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        anim.removeAllAnimatorListeners()
                    }
                }
            // The values -1 and 1 match ValueAnimator's INFINITE and RESTART constants, so the
            // clip loops from its start without ending on its own.
            anim.repeatCount = -1
            anim.repeatMode = 1
            anim.addAnimatorListener(listener)
            // Any mode other than 0 takes this asset folder and clip; assets must be set before
            // playAnimation.
            if (mode != 0) {
                anim.imageAssetsFolder = o0O0OoOo.oOO0oo0O(byteArrayOf(), 112)
                anim.setAnimation(o0O0OoOo.oOO0oo0O(byteArrayOf(), 96))
            } else {
                anim.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 124)
                anim.setAnimation(o0O0OoOo.oOO0oo0O(byteArrayOf(), 44))
            }
            anim.playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing to load here; the stored mode is read in createBinding.
     */
    override fun initData() {}
}
