/*
 * Inflates the single-media native ad layout with data binding. Only the media container, icon and
 * click view getters are overridden, so every other view getter keeps the TemplateViewRenderer
 * behavior. These getters read the lateinit binding, so inflateView must run before them.
 */
package ads.nativead.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import data.model.AdContent
import app.ui.screen.click.TemplateViewRenderer
import ads.nativead.render.R
import ads.nativead.render.databinding.AdRenderSingleMediaNativeBinding
import androidx.databinding.DataBindingUtil

class SingleMediaNativeHolder : TemplateViewRenderer() {
    lateinit var binding: AdRenderSingleMediaNativeBinding

    override fun inflateView(context: Context, root: ViewGroup, content: AdContent): View {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, root only sizes the view, and the null argument selects the
        // default binding component.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.ad_render_single_media_native, root, false, null
        ) as AdRenderSingleMediaNativeBinding
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getBitmapView(): ImageView = binding.iconView

    override fun getClickView(): View = binding.clickView
}
