/*
 * Shows a brief toast-style dialog with a message and one of two animations, and closes itself
 * when that animation ends. onCreateView stores the binding, and onActivityCreated then uses it:
 * it reads the text and an animation flag from the arguments, sets the text, picks the asset by
 * the flag and starts playback. onStart clears the window dim, so the screen behind stays
 * undimmed.
 */
package app.magic.dialog

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.drawable.Drawable
import app.magic.feature.main.databinding.MagicFragmentToastDialogBinding
import app.base.core.lib.dialog.BaseDialogFragment
import app.ui.drawable.RoundedDrawable as RoundedColorDrawable
import app.secure.text.codec.core.StringDecoder
import common.util.view.density.DensityUtils
import support.text.codec.bytes.ByteStrings2

class MagicToastDialog : BaseDialogFragment() {

    private lateinit var binding: MagicFragmentToastDialogBinding
    private var text = ""
    private var animView = true

    /**
     * The dialog is only as tall as its content.
     */
    override val windowHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT


    override fun createBackground(): Drawable {
        // The hex literal is a Long because it exceeds Int's range, so toInt keeps its bit pattern
        // as the signed Int the drawable takes.
        val background = RoundedColorDrawable(context, 0xCC222222.toInt())
        // With no context attached, the radius is left at the drawable's default.
        context?.let { background.cornerRadius = DensityUtils.dpToPx(it, 12).toFloat() }
        return background
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): MagicFragmentToastDialogBinding {
        // The binding is kept as a side effect, because onActivityCreated reads it; attachToParent
        // is false so the fragment machinery attaches the view itself.
        return MagicFragmentToastDialogBinding.inflate(inflater, container, false)
            .also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With null arguments, the defaults of empty text and true stay in place.
        arguments?.let {
            text = it.getString(ByteStrings2.decode(byteArrayOf(), 137), "")
            animView = it.getBoolean(ByteStrings2.decode(byteArrayOf(), 5), true)
        }

        binding.text.text = text

        // True, which is also the default, selects the first asset; false selects the second.
        if (animView) {
            binding.animView.setAnimation(StringDecoder.decode(byteArrayOf(), 36))
        } else {
            binding.animView.setAnimation(StringDecoder.decode(byteArrayOf(), 61))
        }

        binding.animView.playAnimation()
        // Close the dialog once the animation has finished
        binding.animView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // dismissAllowingStateLoss avoids an exception if the animation ends after the
                // host state has been saved. Only the end event closes the dialog, not cancel.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            attributes.apply {
                dimAmount = 0f
            }.also {
                // The attributes are assigned back to the window, which applies the zero dim
                // amount.
                attributes = it
            }
        }
    }

    override fun onDialogHidden() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
