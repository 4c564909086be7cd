package app.client.common.click

import android.view.View
import app.talberio.router.setOnDebouncedClick as setOnDebouncedClickOf

/** A click on [view] that is taken at most once in 500 ms (the app's debounced click, called with the view first). */
fun setOnDebouncedClick(view: View, listener: (v: View) -> Unit) {
    view.setOnDebouncedClickOf(listener)
}
