/*
 * Builds an ad card from the TwoButtonImageBinding layout and exposes its title, body, media,
 * bitmap, call-to-action and click views to its TemplateViewRenderer base. Taps on its extra
 * action button go to an optional listener.
 */
package app.ui.card.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.card.databinding.TwoButtonImageBinding
import data.model.AdContent
import app.ui.screen.click.TemplateViewRenderer

class TwoButtonImageTemplate : TemplateViewRenderer() {
    lateinit var binding: TwoButtonImageBinding
    /**
     * Exposed to Java as a plain field. It can be set or changed after inflation, because it is
     * read only when the action button is tapped.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun inflateView(context: Context, parent: ViewGroup, ad: AdContent): View {
        val inflater = LayoutInflater.from(context)
        binding = TwoButtonImageBinding.inflate(inflater, parent, false)
        // The lambda looks up clickListener at tap time, so while it is null, taps on the action
        // button do nothing.
        binding.actionButton.setOnClickListener { clickListener?.onClick(it) }
        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleView
    
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    
    override fun getCallToActionView(): TextView = binding.callToActionView
    
    override fun getClickView(): View = binding.clickView
    
    override fun getBodyView(): TextView = binding.bodyView
    
    override fun getBitmapView(): ImageView = binding.bitmapView
}
