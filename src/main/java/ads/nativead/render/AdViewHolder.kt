package ads.nativead.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import data.model.AdContent
import app.ui.screen.click.TemplateViewRenderer
import app.nativead.databinding.AdRenderTipNativeBinding

class AdViewHolder : TemplateViewRenderer() {
    lateinit var binding: AdRenderTipNativeBinding

    override val titleView: TextView
        get() = binding.titleText

    override val bitmapView: ImageView
        get() = binding.bitmapImage

    override val imageView: ImageView
        get() = binding.iconImage

    override val clickView: View
        get() = binding.clickArea

    override fun inflateView(context: Context, viewGroup: ViewGroup, data: AdContent): View {
        binding = AdRenderTipNativeBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return binding.root
    }
}
