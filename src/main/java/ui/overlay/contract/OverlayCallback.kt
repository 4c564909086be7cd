/*
 * Overlay lifecycle: open a renderer on a host, swap renderers, or close.
 */
package ui.overlay.contract

import app.ui.screen.click.ViewRenderer

interface OverlayCallback {
    fun onOpen(host: OverlayHost, renderer: ViewRenderer): Boolean
    fun onReplace(
        host: OverlayHost,
        current: ViewRenderer?,
        next: ViewRenderer?
    ): Boolean
    fun close()
}
