/*
 * Supplies a template renderer with the title, bitmap, icon and click views taken from an inflated
 * native-ad layout binding, which inflateView creates and the getters then read.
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
import app.nativead.databinding.AdRenderTipNativeBinding

class AdViewHolder : TemplateViewRenderer() {
    /**
     * Assigned only in inflateView, so any view getter called before inflation throws because the
     * lateinit property is uninitialized.
     */
    lateinit var binding: AdRenderTipNativeBinding

    override fun getTitleView(): TextView = binding.titleText

    override fun getBitmapView(): ImageView = binding.bitmapImage

    override fun getImageView(): ImageView = binding.iconImage

    override fun getClickView(): View = binding.clickArea

    override fun inflateView(context: Context, viewGroup: ViewGroup, data: AdContent): View {
        // Inflates with attachToRoot false, so the caller is left to add the returned root to the
        // parent itself.
        binding = AdRenderTipNativeBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return binding.root
    }
}
