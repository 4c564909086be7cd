package app.wallet.ui

import app.state.entry.ContentType

object ClickLogHandler : (ContentType) -> Unit {
    // No state needs handling here.
    override fun invoke(state: ContentType) {
    }
}
