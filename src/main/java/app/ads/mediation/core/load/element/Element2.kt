/*
 * Contract for a loadable ad element: ranking through getOrder and getPriority, a state Attribute,
 * state changes through dispatch, activate to start loading, and attach to bind a holder.
 */
package app.ads.mediation.core.load.element

import app.state.entry.Attribute
import ads.banner.view.Direction
import ads.banner.view.NativeAdViewHolder

interface Element2 {
    fun getOrder(): Int

    fun getState(): Attribute

    fun getPriority(): Int

    fun dispatch(direction: Direction, message: String = "")
    fun activate()
    fun attach(holder: NativeAdViewHolder?)

    companion object {
        /** Tells [element] of its new state. */
        fun updateStatus(element: Element2, direction: Direction) = element.dispatch(direction)
    }
}
