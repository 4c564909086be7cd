package app.ads.nativead

import com.eandroiddt.app.R

/** Layout ids of the native ad renderers (R.layout under the name their callers import). */
object Layouts {
    @JvmField val ad_render_simple_native = R.layout.ad_render_simple_native
    @JvmField val ad_render_news_native = R.layout.ad_render_news_native
}
