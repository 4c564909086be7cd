/*
 * Renders the image-and-text ad template. inflateView inflates the generated binding and stores
 * it, and each getter returns one view from that binding, or null before any inflation.
 */
package news.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import data.model.AdContent
import app.ui.screen.click.TemplateViewRenderer
import app.news.feed.ads.databinding.NewsAdTmplImageTextBinding

/**
 * 图文广告视图实现
 */
class ImageTextAdView : TemplateViewRenderer() {
    /**
     * Replaced on every inflateView call, so the getters always point into the most recent layout.
     */
    var binding: NewsAdTmplImageTextBinding? = null

    override fun getMediaContainer(): ViewGroup? = binding?.adMediaContainer

    override fun getTitleView(): TextView? = binding?.adTitle

    override fun getCallToActionView(): TextView? = binding?.adAction
    override fun getBitmapView(): ImageView? = binding?.adImage

    override fun getClickView(): View? = binding?.adClickArea

    override fun inflateView(
        context: Context,
        parent: ViewGroup,
        content: AdContent
    ): View {
        // With attachToParent false the parent only supplies layout params, and the root is
        // returned unattached for the caller to add.
        val inflated = NewsAdTmplImageTextBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflated
        return inflated.root
    }
}
