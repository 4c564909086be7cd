/*
 * Supplies TemplateViewRenderer with the views of one ad layout: inflateView builds the layout
 * from its generated binding and keeps it, and each getter returns one view from that binding, so
 * every getter relies on inflateView having run first.
 */
package ad.camera.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import data.model.AdContent
import app.ui.screen.click.TemplateViewRenderer
import com.app.camera.compress.databinding.CameraAdStyle2Binding

class CameraAdStyle2Holder : TemplateViewRenderer() {
    /**
     * Set only by inflateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding:CameraAdStyle2Binding
    override fun inflateView(context: Context, parent: ViewGroup, adContent: AdContent): View {
        // Passing false keeps the root detached, so parent only supplies layout params and the
        // caller attaches the view.
        binding = CameraAdStyle2Binding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getCallToActionView(): TextView {
        return binding.callToAction
    }

    override fun getImageView(): ImageView {
        return binding.imageView
    }

    override fun getBodyView(): TextView? {
        return binding.bodyView
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getClickView(): View {
        return binding.clickView
    }

}
