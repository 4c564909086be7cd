package app.webview.task

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.eandroiddt.app.R

/** Puts the message ad's slot over the whole web page (the page gave no place for it). */
class AdDispatcher(val webView: WebView) : Runnable {
    override fun run() {
        val parent = webView.parent as? ViewGroup ?: return
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        placeSlot(parent, webView.context, params)
    }

    companion object {
        /** The slot frame (id web_ad_slot) in [parent] with [params]: made once, then only moved. */
        fun placeSlot(parent: ViewGroup, context: Context, params: ViewGroup.LayoutParams): FrameLayout {
            val slot = parent.findViewById<FrameLayout>(R.id.web_ad_slot) ?: FrameLayout(context).also {
                it.id = R.id.web_ad_slot
                parent.addView(it, params)
            }
            slot.layoutParams = params
            return slot
        }
    }
}
