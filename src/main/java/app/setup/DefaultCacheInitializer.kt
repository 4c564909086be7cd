/*
 * At startup, stores a new ImageLoaderImpl as the value held by the AdManager singleton.
 */
package app.setup

import app.image.loader2.ImageLoaderImpl
import ui.image.loader.ImageLoader as AdManager
import app.startup6.StartupInitializer

class DefaultCacheInitializer : StartupInitializer() {
    override fun initialize() {
        AdManager.getInstance().value = ImageLoaderImpl()
    }
}
