package app.feed.ui.actions

import app.state.entry.ContentType
import kotlin.jvm.internal.Lambda

object ResultStateHandler : Lambda<Unit>(1), (ContentType) -> Unit {
    override operator fun invoke(state: ContentType) {
        // No state needs any handling here
        state.ordinal
    }
}
