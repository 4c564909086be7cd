/*
 * Inflates the full native ad layout, starts a looping Lottie animation in it, and exposes its
 * views to the TemplateViewRenderer base, including a main image view. The getters read the
 * lateinit binding, so inflateView must have run before any of them.
 */
package ads.nativead.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import data.model.AdContent
import app.ui.screen.click.TemplateViewRenderer
import ads.nativead.render.R
import ads.nativead.render.databinding.AdRenderFullNativeBinding
import com.airbnb.lottie.LottieDrawable

class FullNativeHolder : TemplateViewRenderer() {
    lateinit var binding: AdRenderFullNativeBinding

    override fun inflateView(context: Context, root: ViewGroup, content: AdContent): View {
        val inflater = LayoutInflater.from(context)
        // The generated binding's own inflate is used, and attachToRoot is false, so the caller
        // attaches the returned root.
        binding = AdRenderFullNativeBinding.inflate(inflater, root, false)

        binding.animationView.apply {
            // Set before setAnimation so that images the composition refers to are looked up in
            // this assets folder.
            imageAssetsFolder = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 241)
            setAnimation(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 125))
            // The animation loops until it is stopped, and playAnimation starts it during
            // inflation.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getBitmapView(): ImageView = binding.iconView

    override fun getImageView(): ImageView = binding.mainImageView

    override fun getTitleView(): TextView = binding.titleView

    override fun getCallToActionView(): TextView = binding.callToActionView

    override fun getClickView(): View = binding.clickView
}
