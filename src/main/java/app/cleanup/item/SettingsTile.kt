package app.cleanup.item

import animView.Observable
import app.codec.StringCodec
import app.prefs.SettingsStore
import app.news.route.RouteObservable
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import core.presenter.PresenterProvider
import core.text.TextCodec

class SettingsTile : TabItem() {
    override fun track() {
        SettingsStore.setDefaultSettings(TextCodec.decode(byteArrayOf(), 110), false)
    }

    override fun getContent(): Observable<PresenterProvider> {
        return RouteObservable(StringCodec.decode(byteArrayOf(), 128))
    }

    override fun getTag(): String {
        return TextCodec.decode(byteArrayOf(), 182)
    }

    override fun getType(): Int {
        return 1701
    }

    override fun getPosition(): Int {
        return R.drawable.jge
    }

    override fun getView(): PresenterProvider? {
        return null
    }

}
