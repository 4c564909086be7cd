/*
 * Accepts a ContentType and ignores it, doing nothing at all.
 */
package app.feature.onekeyclean.landing

import app.media.model2.ValueConsumer
import app.state.entry.ContentType

object NoOpConsumer : ValueConsumer<ContentType> {
    override fun accept(t: ContentType) {}
}
