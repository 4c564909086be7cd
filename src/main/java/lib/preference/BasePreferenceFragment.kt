package lib.preference

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat

/**
 * Base of the app's settings pages: a [PreferenceFragmentCompat] whose subclasses add their preference
 * XML in [onCreatePreferences]. The list is drawn without dividers, as the settings pages show it.
 */
abstract class BasePreferenceFragment : PreferenceFragmentCompat() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDivider(null)
    }
}
