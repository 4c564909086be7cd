/*
 * Base for holders that build their item view once at construction and bind typed data into it
 * later.
 */
package app.ui.recycler

import android.content.Context
import android.view.View

abstract class BaseHolder<T>(context: Context) {
    @JvmField
    var itemView: View
    val context: Context

    init {
        this.context = context
        // Runs during superclass construction, so subclass properties are not yet initialized
        // while createView executes.
        itemView = createView(context)
    }

    abstract fun createView(context: Context): View

    fun setItemView(view: View) {
        itemView = view
    }

    /** Shows [data] in the item view. */
    open fun bindData(context: Context, data: T) {
    }
}
