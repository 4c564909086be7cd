/*
 * A ContentType callback that discards its argument and returns Unit; ImageItemDelegate passes it
 * to AdPresenter.showAd.
 */
package app.feed.card

import app.state.entry.ContentType
import kotlin.jvm.internal.Lambda

object ResultBindingFunction  : Lambda<Any>(1), Function1<ContentType, Any> {
    override fun invoke( content: ContentType) :Any{
        return Unit
    }
}
