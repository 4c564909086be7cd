/*
 * Wraps a Session held in the inherited value and passes each Session call on to it, logging
 * through SessionTag. With no session held, each call logs an error and gives a fallback: false
 * for the two checks, false delivered to the consumer for subscribe, and null for createRequest.
 */
package app.session.state

import app.media.model2.ValueConsumer
import app.network.client2.ValueHolder
import common.res.ResIds
import common.ui.provider.PresenterProvider
import shared.text.StringLookup
import app.support.common.func.core.delegate.AdLog

/**
 * Forwards each [Session] call to the held session, logging the call and
 * falling back to a default result when no session is held.
 */
class DefaultSession private constructor() : ValueHolder<Session>(), Session {

    override fun isReady(): Boolean {
        // Inside run the held session is the receiver, so the inner isReady() call goes to that
        // session rather than back into this wrapper.
        return value?.run {
            val ready = isReady()
            SessionTag.info(ResIds.decode(byteArrayOf(), 24), StringLookup.decode(byteArrayOf(), 156) + ready)
            ready
        } ?: run {
            SessionTag.error(ResIds.decode(byteArrayOf(), 56), StringLookup.decode(byteArrayOf(), 229))
            false
        }
    }

    override fun isEnabled(): Boolean {
        return value?.run {
            val enabled = isEnabled()
            SessionTag.info(StringLookup.decode(byteArrayOf(), 77), ResIds.decode(byteArrayOf(), 158) + enabled)
            enabled
        } ?: run {
            SessionTag.error(StringLookup.decode(byteArrayOf(), 119), ResIds.decode(byteArrayOf(), 156))
            false
        }
    }

    override fun subscribe(consumer: ValueConsumer<Boolean>) {
        SessionTag.info(ResIds.decode(byteArrayOf(), 235), ResIds.decode(byteArrayOf(), 89))
        // Reading value into a local lets the null check smart-cast it, and the check and the call
        // then use the same reference.
        val session = value
        if (session == null) {
            SessionTag.error(ResIds.decode(byteArrayOf(), 217), StringLookup.decode(byteArrayOf(), 251))
            // The consumer still receives an answer when no session is held.
            consumer.accept(false)
            return
        }
        session.subscribe(consumer)
    }

    override fun createRequest(m: Int, str: String): PresenterProvider? {
        SessionTag.info(ResIds.decode(byteArrayOf(), 117), StringLookup.decode(byteArrayOf(), 250) + m)
        val session = value
        if (session == null) {
            SessionTag.error(ResIds.decode(byteArrayOf(), 54), StringLookup.decode(byteArrayOf(), 178))
            return null
        }
        return session.createRequest(m, str)
    }

    companion object {
        /**
         * The constructor is private, so outside code gets the instance only through getInstance.
         */
        private val lazyInstance = AdLog.lazy { DefaultSession() }
        fun getInstance() = lazyInstance.value

        init {
            // Decodes a string when the class loads; the result is not kept.
            StringLookup.decode(byteArrayOf(), 158)
        }
    }
}
