package app.ui.screen.fallback

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.screen.click.ViewRenderer
import data.model.AdContent

/** The plain rendering of a native ad: its media view, title, body and call to action in a column. */
class DefaultRenderer : ViewRenderer {
    override fun render(context: Context, parent: ViewGroup, ad: AdContent): View {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        (ad.mediaView.parent as? ViewGroup)?.removeView(ad.mediaView)
        column.addView(ad.mediaView)
        val texts = listOf(ad.title, ad.body, ad.callToAction).map { text -> TextView(context).also { it.text = text } }
        texts.forEach { column.addView(it) }
        texts.last().setOnClickListener(ad.clickListener)
        ad.callback?.accept(column, listOf(ad.mediaView) + texts)
        return column
    }
}
