/*
 * Supplies a new `ScratchModel` on each call, for lazy initialization.
 */
package app.mirorio.home

import app.animation.OverlayAnimation as ScratchModel

object ScratchModelFactory : () -> ScratchModel {
    override fun invoke(): ScratchModel {
        return ScratchModel()
    }
}
