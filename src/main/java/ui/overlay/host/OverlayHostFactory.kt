/*
 * Builds a ViewGroupOverlayHost around a given container.
 */
@file:JvmName("OverlayHostFactory")

package ui.overlay.host

import android.view.ViewGroup

fun create(
    container: ViewGroup
): ViewGroupOverlayHost {
    return ViewGroupOverlayHost(container = container)
}
