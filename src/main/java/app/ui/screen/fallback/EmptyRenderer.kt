package app.ui.screen.fallback

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.screen.click.ViewRenderer
import data.model.AdContent

/** Renders an ad that draws itself (an SDK's template view): its media view alone, its clicks registered on it. */
class EmptyRenderer : ViewRenderer {
    override fun render(context: Context, parent: ViewGroup, ad: AdContent): View {
        (ad.mediaView.parent as? ViewGroup)?.removeView(ad.mediaView)
        ad.callback?.accept(parent, listOf(ad.mediaView))
        return ad.mediaView
    }
}
