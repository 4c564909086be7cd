/*
 * Settings tab that records its selection by writing to persistent settings, unlike the
 * event-tracking tiles. Its content, tag, type code and icon follow the same pattern as the
 * others.
 */
package app.cleanup.item

import androidx.fragment.app.Fragment
import app.codec.StringCodec
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import com.storage.kv.core.prefs.api.store.SettingsStore
import io.reactivex.rxjava3.core.Observable
import core.text.TextCodec

class SettingsTile : TabItem() {
    override fun track() {
        // Each call stores false under the decoded key, overwriting any previous value.
        SettingsStore.putBoolean(TextCodec.decode(byteArrayOf(), 110), false)
    }

    override val content: Observable<Fragment> get() {
        return RouteObservable(StringCodec.decode(byteArrayOf(), 128))
    }

    override val tag: String get() {
        return TextCodec.decode(byteArrayOf(), 182)
    }

    override val type: Int get() {
        return 1701
    }

    override val position: Int get() {
        return R.drawable.jge
    }

}
