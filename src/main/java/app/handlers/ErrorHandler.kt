/*
 * Handles a failed settings load by putting a default Settings2 on the view model, publishing its
 * state, and logging the throwable's message.
 */
package app.handlers

import app.settings.Settings2
import app.util.text.lookup.StringLookup
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer

internal class ErrorHandler<T : Any?>(
    @JvmField val viewModel: SettingsViewModel
) : NullableConsumer<T> {
    override fun accept(t: T) {
        val throwable = t as Throwable
        // Order matters: pageSize is read from the newly assigned settings, so it becomes the
        // constructor default of 50.
        viewModel.settings = Settings2()
        viewModel.pageSize = viewModel.settings.pageSize
        val enabled: Boolean = viewModel.settings.enabled
        viewModel.loading.setValue(enabled)
        viewModel.message.setValue(
            (StringLookup.StringDecoder.decode(byteArrayOf(), 135) + viewModel.pageSize) + ""
        )
        viewModel.logger.log(
            StringLookup.StringDecoder.decode(byteArrayOf(), 240) + throwable.message
        )
    }
}
