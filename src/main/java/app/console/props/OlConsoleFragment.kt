/*
 * Shows a console page of three text sections, each loading its value through DataStep. That step
 * reads the current ConfigBundle, returns a fallback text if the bundle or its config is missing,
 * and otherwise hands the config to the section's formatItem. The sections show the flag state,
 * the retry interval with an 's' unit, and the first active time. initBinding inflates the layout,
 * sets the checkbox from the OSI setting (default false) and then attaches ToggleCheckedListener.
 */
package app.console.props

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.format.withUnit
import app.common.text.StringDecoder
import app.ad.config2.ConfigBundle
import app.ad.config2.ConfigStore
import app.ad.config.model.AppConfig
import app.console.databinding.FragmentOlConsoleBinding
import app.console.prefs.Preferences
import app.console.util.isFlagEnabled
import app.time.openapi.OpenTimeManager
import app.core.storage.SettingsStore
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class OlConsoleFragment : ConsoleFragment() {

    companion object

    class TitleStep : ConsoleStep(
        o0O0OoOo.oOO0oo0O(byteArrayOf(), 203)
    ) {
        override suspend fun formatItem(
            bundle: ConfigBundle,
            currentConfig: AppConfig,
        ): CharSequence {
            // Renders the Boolean as "true" or "false".
            return isFlagEnabled().toString()
        }
    }

    class LabelStep : ConsoleStep(
        StringDecoder.decode(byteArrayOf(), 152)
    ) {
        override suspend fun formatItem(
            bundle: ConfigBundle,
            currentConfig: AppConfig,
        ): CharSequence {
            return withUnit(currentConfig.retryInterval, 's')
        }
    }

    class ValueStep : ConsoleStep(StringDecoder.decode(byteArrayOf(), 91)) {
        override suspend fun formatItem(
            bundle: ConfigBundle,
            currentConfig: AppConfig,
        ): CharSequence {
            return OpenTimeManager.getInstance().getFirstActiveTime().toString()
        }
    }

    /**
     * A section whose value is formatted from the current config bundle;
     * falls back to a fixed text when no bundle or no config is available.
     */
    abstract class DataStep<F>(title: CharSequence) : ConsoleFragment.TextSection(title) {
        /**
         * Each missing level returns its own fallback text before formatItem is reached.
         */
        override suspend fun loadValue(): CharSequence {
            val bundle = ConfigStore.current()
                ?: return o0O0OoOo.oOO0oo0O(byteArrayOf(), 54)
            val config = bundle.config
                ?: return o0O0OoOo.oOO0oo0O(byteArrayOf(), 199)
            // Type erasure leaves this cast unchecked at this point, so a mismatched config type
            // would only fail when formatItem uses it.
            @Suppress("UNCHECKED_CAST")
            return formatItem(bundle, config as F)
        }

        abstract suspend fun formatItem(
            bundle: ConfigBundle,
            currentConfig: F,
        ): CharSequence
    }

    /**
     * Fixes F to AppConfig, so every concrete step receives its config as AppConfig.
     */
    abstract class ConsoleStep(title: CharSequence) : DataStep<AppConfig>(title)

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Sections are added in the order title, label, value.
     */
    override suspend fun buildItems(): ArrayList<ConsoleFragment.ConsoleSection> {
        val list = ArrayList<ConsoleFragment.ConsoleSection>(2)
        list.addSection(TitleStep())
        list.addSection(LabelStep())
        list.addSection(ValueStep())
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Assigned in initBinding; reading recyclerView before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOlConsoleBinding

    override fun initBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewDataBinding {
        binding = FragmentOlConsoleBinding.inflate(inflater, parent, false)
        // The state is set before the listener is attached, so this initial value does not trigger
        // ToggleCheckedListener.
        binding.checkBox.isChecked = SettingsStore.getBoolean(Preferences.OSI, false)
        binding.checkBox.setOnCheckedChangeListener(ToggleCheckedListener)
        return binding
    }

}
