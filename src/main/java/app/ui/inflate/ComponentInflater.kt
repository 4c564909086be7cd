/*
 * Builds an ad view for a banner host. A subclass creates the ad content, a renderer chosen by the
 * content's variant turns it into a view, and an AspectRatioLayout wraps that view, taking over
 * its padding along with ratio and mode values from the content. isLayoutReady is called once the
 * frame has a layout, either right away or through a one-shot layout listener.
 */
package app.ui.inflate

import android.content.Context
import android.view.View
import ads.banner.view.AdBannerHost
import app.events.handler.ClickActionItem
import androidx.lifecycle.LifecycleOwner
import app.ui.image.AspectRatioLayout
import app.ui.screen.click.ViewRenderer
import app.ui.screen.fallback.DefaultRenderer
import app.ui.screen.fallback.EmptyRenderer
import app.ui.text.TextDecoder
import app.util.codec.StringDecoder
import data.model.AdContent
import java.lang.ref.SoftReference

abstract class ComponentInflater() {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 11)
        }
    }

    var cachedView: SoftReference<View>? = null

    abstract fun getType(): String

    abstract fun createView(context: Context, adType: String,
                            view: LifecycleOwner?, action: ClickActionItem?): AdContent

    abstract fun isLayoutReady(): Boolean

    fun inflate(adType: String, host: AdBannerHost, clickListener: ViewRenderer?,
                loadingRenderer: ViewRenderer?, action: ClickActionItem): View {
        // Fails before any content is created when the host has no context.
        val context = host.context ?: throw Exception(
            StringDecoder.decode(byteArrayOf(), 19)
        )

        val view = createView(context, adType, host.fragmentActivity, action)

        // The local shadows the parameter of the same name; for example, variant 4 with a null
        // loadingRenderer renders through EmptyRenderer, and any other variant with a null
        // clickListener uses DefaultRenderer.
        val clickListener = if (view.variant == 4) {
            loadingRenderer ?: EmptyRenderer()
        } else {
            clickListener ?: DefaultRenderer()
        }

        val frame = AspectRatioLayout(context)

        // The frame was just created and has no layout yet, so the listener path is the one
        // expected here.
        if (!frame.isLaidOut || frame.isLayoutRequested) {
            frame.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first means isLayoutReady runs on the first layout
                    // pass only, not on every later resize.
                    v.removeOnLayoutChangeListener(this)

                    isLayoutReady()
                }
            })
        } else {
            isLayoutReady()
        }

        val content = clickListener.render(context, frame, view)

        // Move the content's padding onto the frame and clear it on the content.
        frame.setPadding(
            content.paddingStart, content.paddingTop,
            content.paddingEnd, content.paddingBottom
        )
        content.setPadding(0, 0, 0, 0)

        // The frame's ratio and mode are taken from the created content, not from the rendered
        // view.
        frame.ratioWidth = view.offsetY
        frame.ratioHeight = view.offsetX
        frame.layoutMode = view.variant
        frame.scale = 1f
        // The content goes in after its padding has moved to the frame, so it sits inside that
        // padding; the frame, not the content, is what callers get back.
        frame.addView(content)

        return frame
    }
}
