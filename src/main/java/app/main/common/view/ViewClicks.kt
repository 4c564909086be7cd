package app.main.common.view

import android.view.View

/** Runs [listener] when the view is clicked. */
fun View.setOnClick(listener: (v: View) -> Unit) {
    setOnClickListener { listener(it) }
}
