/*
 * Inflates the simple native ad layout through data binding for the TemplateViewRenderer base
 * class, exposing a call-to-action view and no body view. inflateView stores the binding in
 * holder, so it must run before any getter.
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
import app.ads.nativead.databinding.LogLevel
import androidx.databinding.DataBindingUtil

class SimpleNativeAdRenderer : TemplateViewRenderer() {

    /**
     * Set only by inflateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var holder: LogLevel

    override fun inflateView(
        context: Context,
        parent: ViewGroup,
        content: AdContent
    ): View {
        val inflater = LayoutInflater.from(context)
        // The layout takes layout params from parent but is not attached to it, and the caller
        // attaches the returned root.
        holder = DataBindingUtil.inflate<LogLevel>(inflater, Layouts.ad_render_simple_native, parent, false, null) as LogLevel
        return holder.root
    }

    override fun getMediaContainer(): ViewGroup? {
        return holder.mediaContainer
    }

    override fun getTitleView(): TextView {
        return holder.title
    }

    override fun getBitmapView(): ImageView {
        return holder.imageView
    }

    override fun getCallToActionView(): TextView {
        return holder.callToAction
    }

    override fun getClickView(): View {
        return holder.clickView
    }

}
