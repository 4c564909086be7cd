/*
 * Turns a route rule into text made of its source, a colon, then its destination.
 */
package app.console.props

import app.ad.config.model.RouteRule

class ModeLabelFormatter(val mode: Int) : Function1<Any?, String> {
    companion object {
        val MODE_ZERO = ModeLabelFormatter(0)
        val MODE_ONE = ModeLabelFormatter(1)
        val MODE_TWO = ModeLabelFormatter(2)
    }

    override fun invoke(p1: Any?): String {
        // The cast throws unless the argument is a RouteRule.
        return (p1 as RouteRule).getSource() + ":" + p1.getDestination()
    }
}
