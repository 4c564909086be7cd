/*
 * Defines a tab entry with type code 700 whose fragment comes from a route observable and whose
 * track call dispatches one decoded event; unlike plain entries it reports itself as not
 * clickable.
 */
package app.cleanup.item

import androidx.fragment.app.Fragment
import app.bootstrap2.EventDispatcher
import app.news.route.RouteObservable
import app.strings.StringLookup
import app.ui.tab.TabItem
import com.eandroiddt.lugctsaio.R
import io.reactivex.rxjava3.core.Observable
import core.text.ByteStrings

class FollowMenuItem : TabItem() {
    override val tag: String get() = StringLookup.decode(byteArrayOf(), 143)

    override val position: Int get() = R.drawable.a5b

    override val type: Int get() = 700

    override val content: Observable<Fragment> get() = RouteObservable(StringLookup.decode(byteArrayOf(), 231))

    override fun track() = EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 192))

    override val isClickable get() = false
}
