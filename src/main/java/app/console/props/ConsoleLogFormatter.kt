/*
 * Turns a route rule into one display line: source and destination joined by a colon, then the
 * close text, then a parenthesised list of paths when there are any.
 */
package app.console.props

import app.ad.config.model.AppConfig
import app.util.text.codec.StringDecoder
import guard.text.runtime.core.StringCipher

internal val ConsoleLogFormatter = fun(rule: AppConfig.RouteRule): String {
    // Null or empty paths end the line with ']'; otherwise each path first goes through
    // StringPassthroughLogger.
    return if (rule.paths.isNullOrEmpty()) {
        "${rule.source}:${rule.destination}" + StringCipher.decode(byteArrayOf(), 189) + "${rule.closeText}]"
    } else {
        "${rule.source}:${rule.destination}${StringCipher.decode(byteArrayOf(), 134)}${rule.closeText}${StringDecoder.decode(byteArrayOf(), 49)}" +
            rule.paths!!.joinToString(
                separator = StringCipher.decode(byteArrayOf(), 58),
                transform = StringPassthroughLogger,
            ) + ')'
    }
}
