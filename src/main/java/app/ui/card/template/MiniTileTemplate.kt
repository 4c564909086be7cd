/*
 * Builds a compact ad tile from the MiniTileBinding layout and exposes its title, body, image,
 * call-to-action and click views to its TemplateViewRenderer base.
 */
package app.ui.card.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.card.databinding.MiniTileBinding
import data.model.AdContent
import app.ui.screen.click.TemplateViewRenderer

class MiniTileTemplate : TemplateViewRenderer() {
    lateinit var binding: MiniTileBinding

    /**
     * Each call replaces binding, so the getters return views of the most recently inflated tile.
     * Calling a getter before the first inflation throws, because binding is lateinit.
     */
    override fun inflateView(context: Context, parent: ViewGroup, ad: AdContent): View {
        val inflater = LayoutInflater.from(context)
        binding = MiniTileBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleView
    
    override fun getBodyView(): TextView = binding.bodyView
    
    override fun getImageView(): ImageView = binding.imageView
    
    override fun getCallToActionView(): TextView = binding.callToActionView
    
    override fun getClickView(): View = binding.clickView
}
