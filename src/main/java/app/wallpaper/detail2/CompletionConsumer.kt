package app.wallpaper.detail2

import app.media.model2.ValueConsumer
import app.state.entry.ContentType

class CompletionConsumer(val action: () -> Unit): ValueConsumer<ContentType> {
    override fun accept(t: ContentType?) {
        // only the constant at ordinal 6 triggers the action
        if (t != null && t.ordinal == 6) {
            action()
        }
    }
}
