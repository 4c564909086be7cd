package app.mirorio.home

import app.common.util.ScratchModel

object ScratchModelFactory : () -> ScratchModel {
    override fun invoke(): ScratchModel {
        return ScratchModel()
    }
}
