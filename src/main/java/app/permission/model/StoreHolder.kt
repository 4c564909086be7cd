/*
 * Lazily creates one ToolImpl per holder and returns its missing permissions with null entries
 * removed.
 */
package app.permission.model

import app.model.notice.TypeKey
import network.wifi.info.ToolImpl

class StoreHolder {

    @JvmField
    val store = lazy {
        ToolImpl()
    }

    suspend fun loadTypes(): List<TypeKey> = store.value.getMissingPermissions().filterNotNull()
}
