/*
 * Builds an ad card from the CardImageBinding layout and hands its title, media container,
 * call-to-action, click and bitmap views to the TemplateViewRenderer base it extends.
 */
package app.ui.card.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.card.databinding.CardImageBinding
import data.model.AdContent
import app.ui.screen.click.TemplateViewRenderer

class ImageCardTemplate : TemplateViewRenderer() {
    lateinit var binding: CardImageBinding

    /**
     * Inflates without attaching, so the parent only supplies layout params and the caller must
     * add the returned root. This must run before any getter, because binding is lateinit and
     * reading it earlier throws.
     */
    override fun inflateView(context: Context, parent: ViewGroup, ad: AdContent): View {
        val inflater = LayoutInflater.from(context)
        binding = CardImageBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleView
    
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    
    override fun getCallToActionView(): TextView = binding.callToActionView
    
    override fun getClickView(): View = binding.clickView
    
    override fun getBitmapView(): ImageView = binding.bitmapView
}
