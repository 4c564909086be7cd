/*
 * Each StoreHolder exposes a store whose CacheJsonStore comes from the AdLog.lazy block.
 */
package app.storage.impl.holder

import app.storage.impl.api.impl.CacheJsonStore
import app.crypt.strings.decode.plain.StringDecoder
import app.lib.sdk.common.util.delegate.AdLog

class StoreHolder {
    val store = AdLog.lazy {
        CacheJsonStore()
    }
    companion object {
  val type = StringDecoder.decode(byteArrayOf(), 200)
    }

}
