/*
 * Builds a TabBadgeView for a TabItem through one shared untyped instance, casting the first
 * argument to Context and the third to TabItem, while ignoring the second.
 */
package app.ui.badge

import android.content.Context
import app.media.model2.TriFunction
import app.ui.tab.TabItem

class TabViewFactory<T, O, P, R> private constructor() : TriFunction<T, O, P, R> {
    companion object {
        @JvmField
        val instance = TabViewFactory<Any?, Any?, Any?, Any?>()
    }

    override fun apply(t: T, o: O, p: P): R {
        val context = t as Context
        val item = p as TabItem
        val view = TabBadgeView(context)
        view.mResId = item.position
        view.mName = item.title
        return view as R
    }
}
