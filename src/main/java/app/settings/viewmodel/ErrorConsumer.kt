/*
 * Handles a failed settings load: logs the throwable's message, then resets the owner's settings
 * to defaults.
 */
package app.settings.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class ErrorConsumer<T>(
        private val owner: SettingsViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        // Any non-Throwable input throws ClassCastException here.
        t as Throwable
        val logger = owner.createLogger()
        logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 192) + t.message)
        owner.settings.value = owner.createDefaultSettings()
    }
}
