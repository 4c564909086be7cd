package app.session.state

import app.media.model2.ValueConsumer
import common.ui.provider.PresenterProvider

/**
 * Session operations that [DefaultSession] forwards to a bound implementation.
 */
interface Session {
    fun isReady(): Boolean
    fun isEnabled(): Boolean
    fun subscribe(consumer: ValueConsumer<Boolean>)
    fun createRequest(m: Int, str: String): PresenterProvider?
}
