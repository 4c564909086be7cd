/*
 * Holds a view built by createView while the object is constructed, and passes each new value
 * assigned to data on to bindData.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

abstract class BaseViewContainer<T>(val context: Context) {
    lateinit var view: View
    var data: T? = null
        set(value) {
            field = value
            bindData(context, value as T)
        }

    abstract fun bindData(context: Context, data: T)

    abstract fun createView(context: Context): View

    init {
        view = createView(context)
    }
}
