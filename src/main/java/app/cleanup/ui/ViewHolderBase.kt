package app.cleanup.ui

import android.content.Context
import android.view.View

abstract class ViewHolderBase<T>(val context: Context) {

    lateinit var rootView: View

    init {
        // The view is built as soon as the holder is created.
        this.rootView = this.createView(this.context)
    }

    abstract fun createView(context: Context): View

}
