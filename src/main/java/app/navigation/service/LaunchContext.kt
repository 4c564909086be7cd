/*
 * Subclasses ContextStringLookup without adding a body. It passes the context, a fixed string and
 * an optional service id, which defaults to empty.
 */
package app.navigation.service

import android.content.Context

class LaunchContext(
    launchContext: Context,
    serviceId: String = ""
) : ContextStringLookup(launchContext, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 53), serviceId) {
}
