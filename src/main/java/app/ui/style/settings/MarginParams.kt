/*
 * Mutable holder for a view's margins, width, flags, gravity and texts, carrying a context and a
 * presenter provider alongside them.
 */
package app.ui.style.settings

import android.content.Context
import core.ui.presenter.PresenterProvider

class MarginParams(
    val context: Context,
    val options: PresenterProvider
) {
    var marginLeft = 0
    var marginTop = 0
    var marginRight = 0
    var marginBottom = 0
    var width = 0
    var visible = false
    var clipped = false
    var enabled = true

    var gravity = 17
    var title = ""
    var subtitle = ""

    /**
     * Sets all four margins in one call and returns the same instance, so calls can be chained.
     */
    fun setMargins(left: Int, top: Int, right: Int, bottom: Int): MarginParams {
        this.marginLeft = left
        this.marginTop = top
        this.marginRight = right
        this.marginBottom = bottom
        return this
    }
}
