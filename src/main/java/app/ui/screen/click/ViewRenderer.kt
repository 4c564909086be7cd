/*
 * A single-method interface, so a lambda can serve as a renderer.
 */
package app.ui.screen.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import data.model.AdContent

fun interface ViewRenderer {
    fun render(context: Context, parent: ViewGroup, ad: AdContent): View
}
