/*
 * Provides two click callbacks that each send an event and then make a crash-report call.
 */
package app.about.feed.text

import app.bootstrap2.EventDispatcher
import app.module.feature.crashreport.reportDiagnostics
import app.module.feature.crashreport.reportStatus
import app.strings.plain.codec.decoder.StringDecoder

/**
 * Implementing () -> Unit lets each constant be passed straight in as a click callback.
 */
enum class LinkAction : () -> Unit {
    OPEN_FIRST {
        override fun invoke() {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 121))
            reportDiagnostics()
        }
    },
    OPEN_SECOND {
        override fun invoke() {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 60))
            reportStatus()
        }
    }
}
