/*
 * Removes one CacheStore entry, then shows a dialog through DialogManager, with both keys taken
 * from StringDecoder.
 */
package app.feed.ui.actions

import app.cache.CacheStore
import app.crypto.StringDecoder
import app.camera.compress.DialogManager

object ResetCacheAction : () -> Unit {

    override fun invoke() {
        CacheStore.remove(StringDecoder.decode(ByteArray(0x0), 0x1a))
        DialogManager.showDialog(StringDecoder.decode(ByteArray(0x0), 0x12))
    }

}
