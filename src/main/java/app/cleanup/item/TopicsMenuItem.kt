/*
 * Defines a tab entry with type code 1702 whose content getter and track method each set a boolean
 * flag in the key-value store before returning the route or dispatching the event.
 */
package app.cleanup.item

import androidx.fragment.app.Fragment
import com.storage.kv.core.prefs.api.store.SettingsStore as KeyValueStore
import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.strings.StringLookup
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import io.reactivex.rxjava3.core.Observable
import core.text.ByteStrings

class TopicsMenuItem : TabItem() {
    override val tag: String get() = ByteStrings.decode(byteArrayOf(), 175)

    override val position: Int get() = R.drawable.tgd

    override val type: Int get() = 1702

    /**
     * Runs on every read, so the flag is rewritten to true each time the content is requested.
     */
    override val content: Observable<Fragment> get() {
        KeyValueStore.putBoolean(StringLookup.decode(byteArrayOf(), 114), true)
        return RouteObservable(ByteStrings.decode(byteArrayOf(), 141))
    }

    override fun track() {
        KeyValueStore.putBoolean(ByteStrings.decode(byteArrayOf(), 52), true)
        EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 56))
    }

}
