/*
 * Inflates the news native ad layout through data binding and hands its child views to the
 * TemplateViewRenderer base class. inflateView must run first because it stores the binding in
 * holder, and every getter reads its view from that binding.
 */
package ads.nativead.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.screen.click.TemplateViewRenderer
import data.model.AdContent
import app.ads.nativead.Layouts
import app.ads.nativead.databinding.NewsNativeBinding
import androidx.databinding.DataBindingUtil

class NewsNativeAdRenderer : TemplateViewRenderer() {

    /**
     * Reading this before inflateView throws UninitializedPropertyAccessException, and each later
     * inflation replaces it.
     */
    lateinit var holder: NewsNativeBinding

    override fun inflateView(
        context: Context,
        parent: ViewGroup,
        content: AdContent
    ): View {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, the root takes layout params from parent without being added to
        // it, so the caller attaches the returned view.
        holder = DataBindingUtil.inflate<NewsNativeBinding>(inflater, Layouts.ad_render_news_native, parent, false, null) as NewsNativeBinding
        return holder.root
    }

    override fun getMediaContainer(): ViewGroup? {
        return holder.mediaContainer
    }

    override fun getTitleView(): TextView {
        return holder.title
    }

    override fun getBodyView(): TextView? {
        return holder.body
    }

    override fun getBitmapView(): ImageView {
        return holder.imageView
    }

    override fun getClickView(): View {
        return holder.clickView
    }

}
