/*
 * Singleton ContentType consumer whose accept ignores every value.
 */
package app.landing.header

import app.media.model2.ValueConsumer
import app.state.entry.ContentType

object ResultConsumer : ValueConsumer<ContentType> {
    override fun accept(result: ContentType) {

    }
}
