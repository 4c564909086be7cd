/*
 * Holds two nullable references, which start as null, and a default tag string as public mutable
 * properties. They are shared through one instance, and Kotlin's synchronized lazy mode gives
 * every caller the same object, even on concurrent first access.
 */
package app.navigation.service

import app.callback.BooleanCallback

/**
 * Lazily created singleton holder for navigation service settings.
 */
class NavigationServiceHolder {

    companion object {
        val instance: NavigationServiceHolder by lazy { NavigationServiceHolder() }
    }

    var serviceRef: ProviderConfig? = null
    var config: BooleanCallback? = null
    var defaultTag: String = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 132)
}
