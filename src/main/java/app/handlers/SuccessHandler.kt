/*
 * Applies the result of a settings load to the view model. It stores the settings, copies
 * pageSize, publishes enabled to loading, and sets a message ending in the page size.
 */
package app.handlers

import app.settings.Settings2
import app.util.text.lookup.StringLookup
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer

internal class SuccessHandler<T : Any?>(
    @JvmField val viewModel: SettingsViewModel
) : NullableConsumer<T> {
    override fun accept(t: T) {
        val settingsData = t as app.settings.Settings2?
        if (settingsData != null) {
            viewModel.settings = settingsData
            viewModel.pageSize = settingsData.pageSize
            val enabled: Boolean = settingsData.enabled
            viewModel.loading.setValue(enabled)
            viewModel.message.setValue(
                (StringLookup.StringDecoder.decode(byteArrayOf(), 81) + viewModel.pageSize) + ""
            )
        } else {
            // nothing stored yet: fall back to the defaults
            viewModel.settings = Settings2()
            // pageSize has to be read after the assignment above, so it takes the default of 50.
            viewModel.pageSize = viewModel.settings.pageSize
            val enabled: Boolean = viewModel.settings.enabled
            viewModel.loading.setValue(enabled)
            viewModel.message.setValue(
                (StringLookup.StringDecoder.decode(byteArrayOf(), 173) + viewModel.pageSize) + ""
            )
        }
    }
}
