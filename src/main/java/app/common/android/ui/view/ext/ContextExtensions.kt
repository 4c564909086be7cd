package app.common.android.ui.view.ext

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

object ContextExtensions {
    /** The lifecycle owner (the page) a view's context belongs to, through its wrappers; null when there is none. */
    fun findOwner(context: Context?): LifecycleOwner? {
        var c = context
        while (c != null) {
            if (c is LifecycleOwner) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }
}
