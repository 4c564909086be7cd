/*
 * Dialog fragment that plays an animation on a rounded, semi-transparent panel sized to its
 * content. The binding is created in onCreateView and read in onActivityCreated, so that order
 * must hold. onStart then turns off the dimming behind the dialog window.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.framework.ui.core.dialog.BaseDialogFragment
import app.ui.drawable.RoundedDrawable
import app.main.modules.wallpaper.databinding.WallpaperDialogBinding
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import toolkit.ui.util.display.dp

class WallpaperDialogFragment : BaseDialogFragment() {
    lateinit var binding: WallpaperDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Stored in the lateinit field, so reading binding before this runs throws.
        binding = WallpaperDialogBinding.inflate(inflater, container, false)
        return binding
    }

    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
    override fun dialogHeight() = -2

    override fun createBackground(): Drawable {
        // Semi-transparent dark background (0xCC222222)
        val drawable = RoundedDrawable(context, 0xCC222222.toInt())
        // Without a context, no radius is set on the drawable.
        context?.let { drawable.setRadius(it.dp(10)) }
        return drawable
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.animationView.setAnimation(o0O0OoOo.oOO0oo0O(byteArrayOf(), 36))
        binding.animationView.playAnimation()
        // The listener is added after playAnimation starts, and this fragment is its only
        // argument.
        binding.animationView.addAnimatorListener(AnimationListener(this))
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val wlp = window?.attributes
        wlp?.dimAmount = 0f
        // Reassigning the attributes makes the window apply the zero dim amount. A null dialog or
        // window skips every step.
        window?.attributes = wlp
    }

    override fun onDismissed() {

    }
}
