/*
 * Reports a failure without changing any view model state, by logging a decoded prefix followed by
 * the throwable's message.
 */
package app.handlers

import app.platform.sdk.core.logging.output.AppInitializer
import base.text.codec.table.TextDecoder
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer

internal class ErrorMessageHandler<T : Any?>(
    val viewModel: SettingsViewModel
) : NullableConsumer<T> {
    override fun accept(t: T) {
        val throwable = t as Throwable
        val logger: AppInitializer.LogSink = viewModel.logger
        logger.log(
            TextDecoder.decode(byteArrayOf(), 45) + (throwable.message)
        )
    }
}
