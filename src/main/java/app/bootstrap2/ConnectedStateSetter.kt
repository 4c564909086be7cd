/*
 * Marks a passed ConnectionSession as CONNECTED; the unchecked cast throws ClassCastException for
 * any other value.
 */
package app.bootstrap2

import app.media.model2.ValueConsumer
import core.connection.ConnectionState
import core.connection.session.ConnectionSession

object ConnectedStateSetter : ValueConsumer<Any> {
    override fun accept(value: Any) {
        (value as ConnectionSession).state = ConnectionState.CONNECTED
    }
}
