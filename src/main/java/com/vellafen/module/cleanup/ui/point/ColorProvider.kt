/*
 * Builds a new AdRenderBannerNativeBinding with argument 1 and a fixed color on every call.
 */
package com.vellafen.module.cleanup.ui.point

import com.ui.kit.recycler.widget.item.decoration.AdRenderBannerNativeBinding

internal object ColorProvider : () -> AdRenderBannerNativeBinding {

    override fun invoke(): AdRenderBannerNativeBinding = AdRenderBannerNativeBinding(1).apply {
        // The hex literal is too large for Int, so it is a Long, and toInt keeps its low 32 bits
        // as the ARGB value.
        this.color = 0xffc8c8c8.toInt()
    }
}
