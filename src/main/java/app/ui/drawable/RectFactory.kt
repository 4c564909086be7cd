/*
 * A shared factory that builds a new empty Rect on each call.
 */
package app.ui.drawable

import android.graphics.Rect

internal object RectFactory : () -> Rect {
    override fun invoke(): Rect {
        return Rect()
    }
}
