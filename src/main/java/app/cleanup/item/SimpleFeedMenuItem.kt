/*
 * Defines a tool tile with type code 800 that is always clickable and opens a fragment through a
 * route observable, switching the home style provider to the simple feed style as a side effect.
 * Whether it can be selected is decided by a chain of checks: the global restriction first, then
 * three throttle gates in fixed order, then whether a tab of a particular type exists. Each gate
 * that trips applies its limit and logs a message before refusing.
 */
package app.cleanup.item

import androidx.fragment.app.Fragment
import app.base.di.holder.AppComponents
import app.base.log.Logger
import app.bootstrap2.ThrottleGate
import app.bootstrap2.AppInitializer
import app.home.service.HomeStyleProvider
import app.news.route.RouteObservable
import app.strings.StringLookup
import app.ui.tabs.TabHelper
import app.util.Router
import com.eandroiddt.lugctsaio.R
import core.text.ByteStrings
import io.reactivex.rxjava3.core.Observable

class SimpleFeedMenuItem : ToolTile() {
    override val position: Int get() = R.drawable.a7x

    override val type: Int get() = 800

    /**
     * Reading this property has a side effect: if the router returns a service, it is cast to
     * HomeStyleProvider and told to use the simple feed style before the route observable is
     * returned; a null service skips that call.
     */
    override val content: Observable<Fragment> get() {
        (Router.getService(ByteStrings.decode(byteArrayOf(), 18)) as HomeStyleProvider?)?.useSimpleFeedStyle(
            true
        )
        return RouteObservable(ByteStrings.decode(byteArrayOf(), 198))
    }

    override val isClickable get() = true

    override val isSelectable: Boolean get() {
        if (AppInitializer.isRestricted()) {
            Logger.tag(StringLookup.decode(byteArrayOf(), 182)).d(
                ByteStrings.decode(byteArrayOf(), 215)
            )
            return false
        }
        val appComponent = AppComponents.baseAppComponent
        // The first matching branch wins, so a tripped context gate stops the primary and
        // secondary gates from being checked or applied.
        when {
            ThrottleGate.shouldLimitForContext(appComponent.context()) -> {
                ThrottleGate.applyContextLimit(3)
                val prefix = StringLookup.decode(byteArrayOf(), 69)
                // inline XOR-chained decoding of the message suffix
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (98 xor bytes[0].toInt()).toByte()
                Logger.d(prefix + String(bytes, Charsets.UTF_8))
                return false
            }

            ThrottleGate.shouldLimitPrimary() -> {
                ThrottleGate.applyPrimaryLimit(3)
                val prefix = ByteStrings.decode(byteArrayOf(), 182)
                // inline XOR-chained decoding of the message suffix
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (21 xor bytes[0].toInt()).toByte()
                Logger.d(prefix + String(bytes, Charsets.UTF_8))
                return false
            }

            ThrottleGate.shouldLimitSecondary() -> {
                ThrottleGate.applySecondaryLimit(3)
                val prefix = ByteStrings.decode(byteArrayOf(), 245)
                // inline XOR-chained decoding of the message suffix
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (240 xor bytes[0].toInt()).toByte()
                Logger.d(prefix + String(bytes, Charsets.UTF_8))
                return false
            }

            // Selectable only when the tab lookup finds a match; a null result falls through to
            // else and returns false.
            TabHelper.findTabByType(ByteStrings.decode(byteArrayOf(), 252)) != null -> {
                return true
            }

            else -> {
                return false
            }
        }
    }

}
