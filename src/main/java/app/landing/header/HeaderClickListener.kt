/*
 * Click handler that, for any non-null type, shows a feature-flag prompt for that type.
 */
package app.landing.header

import android.view.View
import app.cache.prefs.factory.FeatureFlags
import app.storage4.MmkvHelper

class HeaderClickListener(@JvmField val fragment: ReportHeaderFragment, @JvmField val type: Int?): View.OnClickListener {
    override fun onClick(v: View) {
        // Type 19 first clears all stored preferences, so the prompt runs after the wipe.
        if (type != null && type == 19) {
            MmkvHelper.clearAllPreferences()
        }
        
        if (type != null) {
            FeatureFlags.getInstance().show(fragment.requireContext(), type)
        }
    }

}
