/*
 * A shared factory that builds a new default Paint on each call.
 */
package app.ui.drawable

import android.graphics.Paint

internal object PaintFactory : () -> Paint {
    override fun invoke(): Paint {
        return Paint()
    }
}
