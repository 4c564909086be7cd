/*
 * Inflates the banner native ad layout with data binding, sets its title color, and hands the
 * bound views to the TemplateViewRenderer base through getter overrides. Each getter reads the
 * lateinit binding, so inflateView must run first or the getters throw
 * UninitializedPropertyAccessException.
 */
package ads.nativead.render

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import data.model.AdContent
import app.ui.screen.click.TemplateViewRenderer
import ads.nativead.render.R
import ads.nativead.render.databinding.AdRenderBannerNativeBinding
import androidx.databinding.DataBindingUtil

class BannerNativeHolder(enabled: Boolean) : TemplateViewRenderer() {
    /**
     * Reassigned on every inflateView call, so the getters return views from the latest inflation.
     */
    lateinit var binding: AdRenderBannerNativeBinding

    override fun inflateView(context: Context, root: ViewGroup, content: AdContent): View {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, root only supplies layout params and the caller attaches the
        // returned view.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.ad_render_banner_native, root, false, null
        ) as AdRenderBannerNativeBinding
        // Color.parseColor throws IllegalArgumentException if the returned string is not a color
        // format it accepts.
        binding.titleView.setTextColor(Color.parseColor(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 206)))
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getBitmapView(): ImageView = binding.iconView

    override fun getTitleView(): TextView = binding.titleView

    override fun getCallToActionView(): TextView = binding.callToActionView

    override fun getClickView(): View = binding.clickView
}
