/*
 * Tools tab that is never clickable. Its view property writes a stored integer each time it is
 * read, then hands back the inherited view. Setting view goes straight to the base class.
 */
package app.cleanup.item

import androidx.fragment.app.Fragment
import app.bootstrap2.EventDispatcher
import app.codec.StringCodec
import app.storage.KvStore
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import io.reactivex.rxjava3.core.Observable
import core.text.TextCodec

class ToolsTile : TabItem(){

    override fun track() {
        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 138))
    }

    override val content: Observable<Fragment> get() {
        return RouteObservable(StringCodec.decode(byteArrayOf(), 91))
    }

    override val tag: String get() {
        return TextCodec.decode(byteArrayOf(), 200)
    }

    override val type: Int get() {
        return 1000
    }

    override val position: Int get() {
        return R.drawable.f3k
    }

    override var view: Fragment?
        get() {
            // Only records a stored value; this tab has no view of its own
            KvStore.instance.mmkv.encode(StringCodec.decode(byteArrayOf(), 25), 2)
            // The write above runs on every read, not once, so frequent reads repeat the same
            // encode of 2.
            return super.view
        }
        set(value) {
            super.view = value
        }

    /**
     * Fixed at false regardless of configuration.
     */
    override val isClickable: Boolean get() {
        return false
    }

}
