/*
 * Defines a tab tile that shows a routed fragment, uses a drawable resource as its icon, and gates
 * its selectability through a chain of checks. isSelectable tests the restriction flag first and
 * then three ThrottleGate states, in that order. The first state that applies is reported with
 * code 4, logged, and makes the getter return false. Only when none applies is the result decided
 * by whether TabHelper finds a tab for a decoded type name. track forwards a decoded event name to
 * EventDispatcher.
 */
package app.cleanup.item

import com.eandroiddt.lugctsaio.R
import app.bootstrap2.EventDispatcher
import app.bootstrap2.ThrottleGate
import app.bootstrap2.AppInitializer
import app.news.route.RouteObservable
import app.ui.tabs.TabHelper
import app.ui.tab.TabItem
import app.platform.runtime.base.di.holder.AppComponentHolder
import app.platform.runtime.base.log.LogSink
import app.security.strings.lookup.StringLookup
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import shared.text.codec.decode.StringDecoder

/**
 * Declared open, so subclasses may override any of these members.
 */
open class ExtraToolTile : TabItem() {

    override val type: Int
        get() {
            return 3
        }

    override val content: Observable<Fragment>
        get() {
            // A new RouteObservable is constructed on every read, so two reads give two separate
            // instances.
            return RouteObservable(StringDecoder.decode(byteArrayOf(), 46))
        }

    override val position: Int
        get() {
            // Despite its name, this returns a drawable resource id, not an index.
            return R.drawable.t6w
        }

    override val tag: String
        get() {
            return StringDecoder.decode(byteArrayOf(), 110)
        }

    /**
     * The first matching check ends the getter, so a restricted app never reaches ThrottleGate and
     * nothing is reported for it.
     */
    override val isSelectable: Boolean get() {
        if (AppInitializer.isRestricted()) {
            LogSink.tag(StringLookup.lookup(byteArrayOf(), 120)).debug(StringLookup.lookup(byteArrayOf(), 81))
            return false
        }

        if (ThrottleGate.isAllowedInContext(AppComponentHolder.baseAppComponent.context())) {
            // The state is reported before logging; ToolTile makes the same calls with code 2.
            ThrottleGate.reportLaunch(4)
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 118))
            val bs = byteArrayOf()
            // undo the chained XOR encoding
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor, so it is XORed with a fixed key instead, and each gate
            // branch uses its own key.
            bs[0] = (bs[0].toInt() xor 98).toByte()
            LogSink.info(builder.append(String(bs, Charsets.UTF_8)).toString())
            return false
        }
        if (ThrottleGate.isLimited()) {
            ThrottleGate.reportLimited(4)
            val builder = StringBuilder().append(StringLookup.lookup(byteArrayOf(), 181))
            val bs = byteArrayOf()
            // undo the chained XOR encoding
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 21).toByte()
            LogSink.info(builder.append(String(bs, Charsets.UTF_8)).toString())
            return false
        }
        // Suspension is checked last, so an app that is both limited and suspended is reported
        // only as limited.
        if (ThrottleGate.isSuspended()) {
            ThrottleGate.reportSuspended(4)
            val builder = StringBuilder().append(StringLookup.lookup(byteArrayOf(), 153))
            val bs = byteArrayOf()
            // undo the chained XOR encoding
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 240).toByte()
            LogSink.info(builder.append(String(bs, Charsets.UTF_8)).toString())
            return false
        }
        // Once every gate is clear, selectability depends only on whether a matching tab exists,
        // and a null lookup yields false.
        if (TabHelper.findTabByType(StringDecoder.decode(byteArrayOf(), 149)) != null) {
            return true
        } else {
            return false
        }
    }

    override fun track() {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 16))
    }
}
