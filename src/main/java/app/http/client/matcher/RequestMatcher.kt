/*
 * Declares the two checks that every matcher passed to ClientFactory's cleaners must implement.
 */
package app.http.client.matcher

import animView.common.core.function.Consumer2
import app.media.model2.ListItem

abstract class RequestMatcher {
    abstract fun isApplicable(item: ListItem): Boolean
    abstract fun accepts(consumer: Consumer2<ListItem>): Boolean
}
