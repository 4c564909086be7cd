/*
 * Saves each checked-state change of a compound button to the settings store under the console
 * toggle key.
 */
package app.console.props

import android.widget.CompoundButton
import app.base.data.local.prefs.store.SettingsStore
import app.console.settings.ConsoleFlags

internal class ToggleCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(defaultTarget: CompoundButton?, isChecked: Boolean) {
         // The button argument is unused, so one instance can serve any button.
         SettingsStore.putBoolean(ConsoleFlags.TOGGLE_KEY, isChecked)
    }

    companion object {
        val INSTANCE = ToggleCheckedListener()
    }
}
