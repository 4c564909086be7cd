package app.permission.model

import app.model.notice.TypeKey
import network.wifi.info.ToolImpl
import oO000OoO.o00Ooo0.oOoo0ooO.oO000O0O.oooOoooo.oo000oOo.oOo00OOo

class StoreHolder {

    @JvmField
    val store = oOo00OOo.o0o0OoOO {
        ToolImpl()
    }

    suspend fun loadTypes(): List<TypeKey> = store.value.getMissingPermissions().filterNotNull()
}
